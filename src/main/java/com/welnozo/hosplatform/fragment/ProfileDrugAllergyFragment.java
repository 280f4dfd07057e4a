/*
 * Loads the patient's drug allergies from the server the first time the tab is visible with its
 * view built. It lists them, or shows a no-allergy panel when the list is empty. onCreateView
 * builds the view, progress HUD and adapter, then calls setUserVisibleHint itself if the fragment
 * is already marked visible. The server callback fills itemList and installs a fresh adapter, and
 * the shown callbacks dismiss the HUD on success, on null and on every error. A button logs an
 * event and opens the drug history screen.
 */
package com.welnozo.hosplatform.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.activity.drug.activity.DrugHistoryActivity;
import com.welnozo.hosplatform.activity.drug.adapter.DrugAllergyAdapter;
import com.welnozo.hosplatform.activity.drug.item.DrugAllergyListItem;
import com.welnozo.hosplatform.activity.drug.model.DrugAllergyModel;
import com.welnozo.hosplatform.analytics.GAnalytic;
import com.welnozo.hosplatform.databinding.FragmentProfileDrugAllergyBinding;
import com.welnozo.hosplatform.listener.OnCallbackListener;
import com.welnozo.hosplatform.service.SystemConnectionManager;
import com.welnozo.hosplatform.util.ScbAlert;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ProfileDrugAllergyFragment extends Fragment {

    private FragmentProfileDrugAllergyBinding binding;

    private DrugAllergyAdapter drugAllergyAdapter;
    private KProgressHUD hud;
    private DrugAllergyModel drugAllergyModel;

    /**
     * Backs both adapters. Rows are only appended, and the one-request guard stops a second
     * response from adding duplicates.
     */
    ArrayList<DrugAllergyListItem> itemList = new ArrayList<>();

    private boolean isAlreadyShown = false;

    /**
     * Needs hud and binding from onCreateView: a call before the view exists leaves the load to
     * onCreateView. isAlreadyShown limits the request to one per fragment instance, even if the
     * tab is shown again.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser && !isAlreadyShown && hud != null) {

            // Set before the request is sent, so a failed load is not retried when the tab is
            // shown again.
            isAlreadyShown = true;
            if (!hud.isShowing()) {
                hud.show();
            }

            SystemConnectionManager systemConnectionManager = new SystemConnectionManager(getContext(), true);
            systemConnectionManager.callGetDrugAllergy(StoreData.with(getContext()).getHnNo(), new OnCallbackListener() {
                @Override
                public void onResponse(Call call, Object object) {
                    // A null result leaves the list and the panel as they were, but still
                    // dismisses the HUD below.
                    if (object != null) {
                        drugAllergyModel = (DrugAllergyModel) object;
                        Log.e("KENDO", "load ok");
                        if (drugAllergyModel.getDrugAllergy().size() > 0) {
                            binding.lvDrugAllergyList.setVisibility(View.VISIBLE);
                            binding.rlNoAllergy.setVisibility(View.GONE);
                            for (int i = 0; i < drugAllergyModel.getDrugAllergy().size(); i++) {
                                // Each row copies the medicine, allergy and evaluation text from
                                // the response entry at the same index.
                                itemList.add(new DrugAllergyListItem(drugAllergyModel.getDrugAllergy().get(i).getMedicine(),
                                        drugAllergyModel.getDrugAllergy().get(i).getDrugAllergy(),
                                        drugAllergyModel.getDrugAllergy().get(i).getEvaluationOfDrugAllergy()));
                            }

                            // This adapter replaces the one set in setValueUI; both wrap the same
                            // itemList.
                            DrugAllergyAdapter adapter = new DrugAllergyAdapter(getContext(), R.layout.list_item_drug_allergy, itemList);
                            binding.lvDrugAllergyList.setAdapter(adapter);
                            Log.e("KENDO", "added to list");
                        } else {
                            binding.lvDrugAllergyList.setVisibility(View.GONE);
                            binding.rlNoAllergy.setVisibility(View.VISIBLE);
                        }
                    }

                    hud.dismiss();
                }

                @Override
                public void onRequestError(String error) {
                    showAlertMessage(error);
                }

                @Override
                public void onBodyError(ResponseBody error) {
                    // Body errors, empty bodies and transport failures all lead to the same
                    // network-error dialog, which dismisses the HUD first.
                    lossConnection();
                }

                @Override
                public void onBodyErrorIsNull() {
                    lossConnection();
                }

                @Override
                public void onFailure(Throwable t) {
                    lossConnection();
                }

                @Override
                public void onTokenExpire(String message) {
                    // An expired token closes the HUD and shows the duplicate-login dialog with
                    // the server's message instead of an error alert.
                    hud.dismiss();
                    Utility utility = new Utility(getContext());
                    utility.showDuplicateLoginDialog(message);
                }
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Starts with an empty model so the field is non-null before any response arrives.
        drugAllergyModel = new DrugAllergyModel();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_drug_allergy, container, false);

        hud = KProgressHUD.create(getContext()).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        drugAllergyAdapter = new DrugAllergyAdapter(getContext(), R.layout.list_item_drug_allergy, itemList);

        setValueUI();
        if (getUserVisibleHint()) {
            setUserVisibleHint(true);
        }

        GAnalytic gAnalytic = new GAnalytic(getContext());
        // Runs on every view creation, so the screen event is sent again each time this view is
        // rebuilt.
        gAnalytic.sendAnalyticCR2WithUserId("081", "ProfileDrugAllergy", "");

        return binding.getRoot();
    }

    /**
     * Both error helpers dismiss the HUD before the dialog, so a failed load does not leave the
     * spinner running.
     */
    private void showAlertMessage(String message) {
        hud.dismiss();

        ScbAlert scbAlert = new ScbAlert(getContext());
        scbAlert.alertWithMessageDialog(message);
    }

    private void lossConnection() {
        hud.dismiss();

        ScbAlert scbAlert = new ScbAlert(getContext());
        scbAlert.networkErrorDialog();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void setValueUI() {
        // Until a response arrives, the list shows drugAllergyAdapter over the still-empty
        // itemList.
        binding.lvDrugAllergyList.setAdapter(drugAllergyAdapter);

        binding.btnDrugHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GAnalytic gAnalytic = new GAnalytic(getContext());
                gAnalytic.sendAnalyticCR2WithUserId("082", "ProfileDrugAllergy", "");

                Intent intent = new Intent(getActivity(), DrugHistoryActivity.class);
                startActivity(intent);
            }
        });
    }
}
