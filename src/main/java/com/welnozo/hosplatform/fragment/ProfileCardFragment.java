/*
 * Builds the patient profile card: HN number, Thai and English names, gender, mobile numbers,
 * photo, birth date and age, all read from StoreData and written into views bound by ButterKnife.
 * The views are bound in onCreateView, and setValueUI reloads every value on each onResume.
 * initDisplay can resize the images, text and card margins to the screen's diagonal size, and it
 * needs both an attached activity and bound views. The binding is released in onDestroyView.
 */
package com.welnozo.hosplatform.fragment;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.databinding.FragmentProfileCardBinding;
import com.welnozo.hosplatform.util.StoreData;
import com.welnozo.hosplatform.util.Utility;

import java.util.Iterator;
import java.util.Map;

public class ProfileCardFragment extends Fragment {

    @BindView(R.id.tvHnNo)
    TextView tvHnNo;
    @BindView(R.id.tvFullNameTH)
    TextView tvFullNameTH;
    @BindView(R.id.tvFullNameEN)
    TextView tvFullNameEN;
    @BindView(R.id.tvBirthDay)
    TextView tvBirthDay;
    @BindView(R.id.tvAge)
    TextView tvAge;
    @BindView(R.id.tvGender)
    TextView tvGender;
    @BindView(R.id.tvTel)
    TextView tvTel;
    @BindView(R.id.lblGender)
    TextView lblGender;
    @BindView(R.id.rlGenderAge)
    RelativeLayout rlGenderAge;
    @BindView(R.id.rl_card)
    RelativeLayout rlCard;
    @BindView(R.id.imgProfile)
    ImageView imgProfile;
    @BindView(R.id.imgHeader)
    ImageView imgHeader;

    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it so the bound
     * views are not kept once the view is torn down.
     */
    Unbinder unbinder;
    private FragmentProfileCardBinding binding;

    public ProfileCardFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_profile_card_new, container, false);
        // Fills the @BindView fields from root; they stay null until this runs, so initDisplay and
        // setValueUI both depend on it.
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Sorts the screen into three diagonal bands (under 5.52 inches, 5.52 up to 7, and 7 or more)
     * and sets the header and profile image heights and the card margins for that band.
     */
    public void initDisplay() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        // Inches are pixels over physical dpi, and the int-by-float division is done in float.
        // Example: 1080 px at 400 dpi is 2.7 in and 1920 px is 4.8 in, so the diagonal is
        // sqrt(7.29 + 23.04), about 5.51, which lands in the first band.
        double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
        double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
        double screenInches;
        screenInches = Math.sqrt(x + y);
        int height = 0;

        if (screenInches < 5.52) {
            // Converts dp to pixels for this display, and the cast truncates: 100 dp at density
            // 2.625 is 262.5, stored as 262.
            height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, getResources().getDisplayMetrics());
            imgHeader.getLayoutParams().height = height;
            imgHeader.requestLayout();

            height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 180, getResources().getDisplayMetrics());
            imgProfile.getLayoutParams().height = height;
            imgProfile.requestLayout();

            // Text sizes change only in the smallest band; the other bands keep the sizes from the
            // layout.
            tvHnNo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            tvFullNameTH.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            tvFullNameEN.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            tvBirthDay.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tvGender.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tvTel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            lblGender.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);

            // These margins are raw pixels, not dp, so the same numbers look narrower on denser
            // screens.
            setMargins(rlCard, 100, 120, 100, 120);

        } else if (screenInches >= 5.52 && screenInches < 7.0) {
            height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, getResources().getDisplayMetrics());
            imgHeader.getLayoutParams().height = height;
            imgHeader.requestLayout();

            height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getResources().getDisplayMetrics());
            imgProfile.getLayoutParams().height = height;
            imgProfile.requestLayout();

            setMargins(rlCard, 100, 150, 100, 150);
        } else {
            height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getResources().getDisplayMetrics());
            imgHeader.getLayoutParams().height = height;
            imgHeader.requestLayout();

            height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300, getResources().getDisplayMetrics());
            imgProfile.getLayoutParams().height = height;
            imgProfile.requestLayout();

            setMargins(rlCard, 250, 350, 250, 350);
        }
    }

    /**
     * Changes margins only when the view's layout params support margins; with any other params
     * type the view is left untouched.
     */
    private void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams)
                    view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the card every time the fragment resumes, so changes to the stored profile
        // appear when the user comes back to it.
        setValueUI();
    }

    private void setValueUI() {
        StoreData storeData = new StoreData(getActivity());

        String gender = storeData.getStringValue("gender");
        // Title and first name are joined with no space. An empty middle name leaves a double
        // space: "Mr" + "A" + " " + "" + " " + "B" gives "MrA  B", and the replace below turns it
        // into "MrA B".
        String fullNameTH = storeData.getStringValue("title_name") +
                storeData.getStringValue("first_name") + " " +
                storeData.getStringValue("middle_name") + " " +
                storeData.getStringValue("last_name");

        String pnNo = storeData.getStringValue("pn_no").equals("") ? "" : storeData.getStringValue("pn_no");

        fullNameTH = fullNameTH.replace("  ", " ").trim();

        String fullNameEN = StoreData.with(getContext()).getStringValue("title_name_en");
        fullNameEN += " " + StoreData.with(getContext()).getStringValue("first_name_en");
        fullNameEN += " " + StoreData.with(getContext()).getStringValue("last_name_en");

        fullNameEN = fullNameEN.replace("  ", " ").trim();

        String patNo = StoreData.with(getContext()).getPnNo();

        // A non-empty value from getPnNo goes before the Thai name, with a space between them.
        tvFullNameTH.setText(patNo.isEmpty() ? fullNameTH : patNo + " " + fullNameTH);
        tvHnNo.setText("HN " + storeData.getStringValue("hn_no"));

        // The English line is hidden when all three English parts are empty, because the joins
        // give two spaces that collapse and trim down to an empty string.
        if (!fullNameEN.equals("")) {
            tvFullNameEN.setVisibility(View.VISIBLE);
            tvFullNameEN.setText(fullNameEN.replace("  ", " ").trim());
        } else {
            tvFullNameEN.setVisibility(View.GONE);
        }

        // The patterns "M" and "F" have no regex symbols, so these act as exact matches. Any other
        // value, including an empty one, shows a dash.
        if (gender.matches("M")) {
            tvGender.setText("ชาย ");
        } else if (gender.matches("F")) {
            tvGender.setText("หญิง ");
        } else {
            tvGender.setText("- ");
        }

        Map<String, String> mapPhone = StoreData
                .with(getContext())
                .loadMapPhone(
                        getContext(),
                        "PHONE",
                        "mobile");

        Iterator<String> iter = mapPhone.keySet().iterator();
        StringBuilder sbPhone = new StringBuilder(100);

        while (iter.hasNext()) {

            String keyPhone = iter.next();
            String valPhone = mapPhone.get(keyPhone);

            // Only the text before the first colon is compared, so the key "MC:1" gives "MC". A
            // key with no colon is compared whole.
            String phoneType = keyPhone.split(":")[0];

            // Only "MC" entries are kept, and they are joined with ", " in the map's iteration
            // order.
            switch (phoneType) {
                case "MC":
                    if (!sbPhone.toString().equals("")) {
                        sbPhone.append(", ");
                        sbPhone.append(valPhone);
                    } else {
                        sbPhone.append(valPhone);
                    }
                    break;
            }
        }

        // The literal text "null" also falls back to the dash.
        if (!sbPhone.toString().equals("") && !sbPhone.toString().equals("null")) {
            tvTel.setText("เบอร์โทรศัพท์ " + sbPhone.toString());
        } else {
            tvTel.setText("เบอร์โทรศัพท์ -");
        }

        // URL Image
        String user_image_full = storeData.getStringValue("user_image_full");
        String userProfileUUID = StoreData.with(getContext()).getUserProfileUUID();

        // The image URL is the stored base followed by the profile UUID, and the avatar drawable
        // shows while loading and on error. With no base, the image view keeps what the layout
        // gave it.
        if (!user_image_full.equals("")) {
            Glide.with(getContext())
                    .load(user_image_full + userProfileUUID)
                    .apply(new RequestOptions().placeholder(R.drawable.avatar).error(R.drawable.avatar))
                    .into(imgProfile);
        }

        String dateOfBirth = storeData.getStringValue("date_of_birth");
        String userLang = storeData.getStringValue("user_lang");
        String birth;
        // Only "th" picks the Thai date format; any other value, including empty, uses the English
        // format.
        if (userLang.equals("th")) {
            Utility utility = new Utility(getActivity());
            birth = Utility.convertDateFormatShowingBirthTH(dateOfBirth);
        } else {
            Utility utility = new Utility(getActivity());
            birth = utility.convertDateFormatShowingBirthEN(dateOfBirth);
        }

        // An empty formatted date shows the label resource plus a dash. A non-empty date uses a
        // fixed Thai label whatever the language.
        if (birth.matches("")) {
            tvBirthDay.setText(getActivity().getResources().getString(R.string.lbl_birth_day_of_th) + " -");
        } else {
            tvBirthDay.setText("วัน/เดือน/ปีเกิด " + birth);
        }

        String age = "";
        Utility utility = new Utility(getActivity());
        // Age follows the same language choice as the birth date and is shown exactly as returned.
        if (userLang.equals("th")) {
            age = utility.calculateAgeTH(dateOfBirth);
        } else {
            age = utility.calculateAgeEN(dateOfBirth);
        }
        tvAge.setText(age);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
