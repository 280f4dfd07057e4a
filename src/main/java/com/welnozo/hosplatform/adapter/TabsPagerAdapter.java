package com.welnozo.hosplatform.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.welnozo.hosplatform.fragment.ProfileCardFragment;
import com.welnozo.hosplatform.fragment.ProfileDetailFragment;
import com.welnozo.hosplatform.fragment.ProfileDrugAllergyFragment;
import com.welnozo.hosplatform.fragment.ProfileQrFragment;

/**
 * The four tabs of the patient profile screen: card, QR/barcode, contact details, drug allergies.
 * The one-argument constructor keeps setUserVisibleHint calls, which ProfileDrugAllergyFragment
 * uses to load its list when its tab is first shown; it is last, so it is never the first page.
 */
public class TabsPagerAdapter extends FragmentPagerAdapter {

    private static final String[] TITLES = {"บัตรผู้ป่วย", "QR Code", "ข้อมูลติดต่อ", "ประวัติแพ้ยา"};

    public TabsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 1:
                return new ProfileQrFragment();
            case 2:
                return new ProfileDetailFragment();
            case 3:
                return new ProfileDrugAllergyFragment();
            default:
                return new ProfileCardFragment();
        }
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
