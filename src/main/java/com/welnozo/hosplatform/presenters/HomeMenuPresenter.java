package com.welnozo.hosplatform.presenters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welnozo.hosplatform.custom.view.home.HomeMenuLarge;
import com.welnozo.hosplatform.custom.view.home.HomeMenuSmall;
import com.welnozo.hosplatform.custom.view.home.HomeMenuView;
import com.welnozo.hosplatform.listener.OnHomeMenuItemClickListener;
import com.welnozo.hosplatform.model.LastAppointmentModel;
import com.welnozo.hosplatform.model.LastQueueModel;
import com.welnozo.hosplatform.model.MenuConfigModel;
import com.welnozo.hosplatform.model.MenuModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the home menu into the container, one row per MenuConfigModel: a "1x" row holds full-width
 * HomeMenuLarge tiles, any other row half-width HomeMenuSmall tiles side by side. It reports tile
 * taps to the item listener and hands the last appointment and queue to every tile; only the
 * appointment and queue tiles show them.
 */
public class HomeMenuPresenter {

    private List<HomeMenuView> menuViews = new ArrayList<>();
    private OnHomeMenuItemClickListener onItemClickListener;

    public HomeMenuPresenter(Context context, ViewGroup container, ArrayList<MenuConfigModel> menuConfigModelList) {
        for (MenuConfigModel menuConfig : menuConfigModelList) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            boolean large = "1x".equals(menuConfig.getSize());

            for (final MenuModel menu : menuConfig.getMenuList()) {
                HomeMenuView menuView = large ? new HomeMenuLarge(context, menu) : new HomeMenuSmall(context, menu);
                menuView.setShowName(menu.isShowName());
                // A queue tile shows its no-queue panel until home data brings a queue.
                menuView.setNoQueue();
                menuView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(view, menu);
                        }
                    }
                });

                // Tiles share the row equally; from the second tile on, the tile's own spacing
                // separates it from the one before.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                if (row.getChildCount() > 0) {
                    params.leftMargin = menuView.getSpaceMargin();
                }
                row.addView(menuView, params);
                menuViews.add(menuView);
            }

            container.addView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public void setOnItemClickListener(OnHomeMenuItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * A null appointment shows the no-appointment panel.
     */
    public void setAppointment(LastAppointmentModel appointment) {
        for (HomeMenuView menuView : menuViews) {
            if (appointment != null) {
                menuView.setAppointment(appointment);
            } else {
                menuView.setNoAppointment();
            }
        }
    }

    public void setAppointmentEnabled(boolean appointmentEnabled) {
        for (HomeMenuView menuView : menuViews) {
            menuView.setAppointmentEnabled(appointmentEnabled);
        }
    }

    public void setQueue(LastQueueModel queue) {
        for (HomeMenuView menuView : menuViews) {
            menuView.setQueue(queue);
        }
    }
}
