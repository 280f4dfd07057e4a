/*
 * Shows the stored mobile number and address in a data-bound layout. setValueUI runs once from
 * onViewCreated, after onCreateView has set binding, so the values are read when the view is built
 * and are not refreshed later.
 */
package com.welnozo.hosplatform.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.databinding.FragmentProfileDetailBinding;
import com.welnozo.hosplatform.util.StoreData;

public class ProfileDetailFragment extends Fragment {

    private FragmentProfileDetailBinding binding;

    public ProfileDetailFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_detail, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setValueUI();
    }

    private void setValueUI() {
        StoreData storeData = new StoreData(getActivity());
        binding.tvMobileNo.setText(storeData.fetchPhoneNumber(getActivity()));
        // The address is shown exactly as stored, with no fallback text when it is empty.
        binding.tvAddress.setText(storeData.getStringValue("address"));
    }
}
