/*
 * Fills a small home-menu tile the same way as the large one: three layouts keyed by menu type,
 * and every setter acts only when the inflated binding matches. It differs in three visible ways.
 * The day is shown without zero padding, and queue number and waiting count are shown as received,
 * with no placeholder for empty values. In the neutral queue state, labels and values are all
 * black. The paired setters for the data and empty states flip the same sections, so they can be
 * called in either order.
 */
package com.welnozo.hosplatform.custom.view.home;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.databinding.WidgetHomeMenu2xAppointmentBinding;
import com.welnozo.hosplatform.databinding.WidgetHomeMenu2xNormalBinding;
import com.welnozo.hosplatform.databinding.WidgetHomeMenu2xQueueBinding;
import com.welnozo.hosplatform.model.LastAppointmentModel;
import com.welnozo.hosplatform.model.LastQueueModel;
import com.welnozo.hosplatform.model.MenuModel;
import com.welnozo.hosplatform.util.ConvertDateManager;
import com.welnozo.hosplatform.util.StoreData;

public class HomeMenuSmall extends HomeMenuView {

    public HomeMenuSmall(@NonNull Context context, @NonNull MenuModel menu) {
        super(context, menu);
    }

    /**
     * The match is exact and case-sensitive, so unknown types, including an empty one, get the
     * normal small layout.
     */
    @Override
    protected int getLayoutId(@NonNull String type) {
        if (type.equals("queue")) {
            return R.layout.widget_home_menu_2x_queue;
        } else if (type.equals("appointment")) {
            return R.layout.widget_home_menu_2x_appointment;
        } else {
            return R.layout.widget_home_menu_2x_normal;
        }
    }

    /**
     * Falls back to the normal binding, mirroring the fallback in getLayoutId.
     */
    @Nullable
    @Override
    protected ImageView getBackgroundImageView(ViewDataBinding binding) {
        if (binding instanceof WidgetHomeMenu2xQueueBinding) {
            return ((WidgetHomeMenu2xQueueBinding) binding).imgQueueBackground;
        } else if (binding instanceof WidgetHomeMenu2xAppointmentBinding) {
            return ((WidgetHomeMenu2xAppointmentBinding) binding).imgBackground;
        } else {
            return ((WidgetHomeMenu2xNormalBinding) binding).imgBackground;
        }
    }

    /**
     * Queue and appointment tiles have no name label and yield null.
     */
    @Nullable
    @Override
    protected TextView getNameTextView(ViewDataBinding binding) {
        if (binding instanceof WidgetHomeMenu2xNormalBinding) {
            return ((WidgetHomeMenu2xNormalBinding) binding).tvName;
        } else {
            return null;
        }
    }

    /**
     * Does nothing unless the appointment layout was inflated. Title and location are set before
     * the date fields.
     */
    @Override
    public void setAppointment(LastAppointmentModel appointment) {
        if (binding instanceof WidgetHomeMenu2xAppointmentBinding) {
            WidgetHomeMenu2xAppointmentBinding binding = (WidgetHomeMenu2xAppointmentBinding) this.binding;
            binding.tvAppointmentTitle.setText(appointment.getAppointmentTitle());
            binding.tvLocationAddress.setText(appointment.getLocation());

            String appointmentDate = appointment.getAppointmentDate();
            String time = "";
            // Skipped for a null or empty date, which leaves day and month-year with their
            // previous text while time stays empty.
            if (appointmentDate != null && !appointmentDate.equals("")) {
                String formattedDate = "";
                String day = "";
                String monthYear = "";
                // Under the Thai language setting, the time carries a localized suffix; otherwise
                // it is shown as given.
                if (StoreData.with(getContext()).getUserLanguage().equals("th")) {
                    time = appointment.getTime() + " " + getContext().getString(R.string.lbl_nor_th);
                    formattedDate = new ConvertDateManager(getContext()).convertDateAppointment(appointmentDate);
                } else {
                    time = appointment.getTime();
                    formattedDate = ConvertDateManager.with(getContext()).convertDateAppointment(appointmentDate);
                }

                // Formatted date is "day month year"
                String[] dateParts = formattedDate.split(" ");
                // Needs at least three space-separated parts. A day such as "7" stays "7" here,
                // and parts 1 and 2 form the month-year text.
                day = dateParts[0];
                monthYear = dateParts[1] + " " + dateParts[2];

                binding.tvMonthYear.setText(monthYear);
                binding.tvDay.setText(day);
            }

            // These visibilities reverse an earlier setNoAppointment.
            binding.tvTime.setText(time);
            binding.tvTime.setVisibility(VISIBLE);
            binding.imgClock.setVisibility(VISIBLE);
            binding.rlTop.setVisibility(VISIBLE);
            binding.rlBottom.setVisibility(VISIBLE);
            binding.rlNoAppointment.setVisibility(GONE);
        }
    }

    @Override
    public void setNoAppointment() {
        if (binding instanceof WidgetHomeMenu2xAppointmentBinding) {
            WidgetHomeMenu2xAppointmentBinding binding = (WidgetHomeMenu2xAppointmentBinding) this.binding;
            binding.rlTop.setVisibility(GONE);
            binding.rlBottom.setVisibility(GONE);
            binding.rlNoAppointment.setVisibility(VISIBLE);
            // Leaves the placeholder without a click listener of its own.
            binding.rlNoAppointment.setOnClickListener(null);
        }
    }

    /**
     * Shows the latest queue entry and colors its four number and waiting labels by urgency and
     * waiting count.
     */
    @Override
    public void setQueue(LastQueueModel queue) {
        if (binding instanceof WidgetHomeMenu2xQueueBinding) {
            WidgetHomeMenu2xQueueBinding binding = (WidgetHomeMenu2xQueueBinding) this.binding;
            binding.tvServiceLocation.setText(queue.getLocation());
            // Values go straight to the labels, so an empty queue number or waiting count shows as
            // blank text.
            binding.tvQueueNo.setText(queue.getQueueNo());
            binding.tvWaiting.setText(queue.getAmountQueueForWaiting());
            // Reset before coloring, so the label stays hidden unless this call reaches the red
            // branch with a matching queue system.
            binding.lblCommunicateService.setVisibility(GONE);

            // Not urgent with more than 3 waiting gives yellow or black; urgent, or 3 or fewer
            // waiting, gives red. For example, 4 waiting is black unless warning. An empty waiting
            // count counts as none waiting.
            if (!queue.isUrgent() && !"".equals(queue.getAmountQueueForWaiting()) && Integer.parseInt(queue.getAmountQueueForWaiting()) > 3) {
                // Within the calm case, the warning flag alone picks yellow over black; for
                // example, 10 waiting with warning set is yellow.
                if (queue.isWarning()) {
                    binding.lblQueueNo.setTextColor(getResources().getColor(R.color.font_yellow));
                    binding.lblWaiting.setTextColor(getResources().getColor(R.color.font_yellow));
                    binding.tvQueueNo.setTextColor(getResources().getColor(R.color.font_yellow));
                    binding.tvWaiting.setTextColor(getResources().getColor(R.color.font_yellow));
                } else {
                    binding.lblQueueNo.setTextColor(getResources().getColor(R.color.black));
                    binding.lblWaiting.setTextColor(getResources().getColor(R.color.black));
                    binding.tvQueueNo.setTextColor(getResources().getColor(R.color.black));
                    binding.tvWaiting.setTextColor(getResources().getColor(R.color.black));
                }
            } else {
                binding.lblQueueNo.setTextColor(getResources().getColor(R.color.font_red));
                binding.lblWaiting.setTextColor(getResources().getColor(R.color.font_red));
                binding.tvQueueNo.setTextColor(getResources().getColor(R.color.font_red));
                binding.tvWaiting.setTextColor(getResources().getColor(R.color.font_red));

                // The communicate label appears only for queue systems "Q02" and "Q03", and only
                // in the red state.
                if (queue.getQueueSystem().equals("Q02") || queue.getQueueSystem().equals("Q03")) {
                    binding.lblCommunicateService.setVisibility(VISIBLE);
                } else {
                    binding.lblCommunicateService.setVisibility(GONE);
                }
            }

            // Shows the monitor section in place of the no-queue section, undoing setNoQueue.
            binding.rlMonitorQueue.setVisibility(VISIBLE);
            binding.llNonQueue.setVisibility(GONE);
        }
    }

    /**
     * Only queue tiles switch to the no-queue section.
     */
    @Override
    public void setNoQueue() {
        if (binding instanceof WidgetHomeMenu2xQueueBinding) {
            WidgetHomeMenu2xQueueBinding binding = (WidgetHomeMenu2xQueueBinding) this.binding;
            binding.rlMonitorQueue.setVisibility(GONE);
            binding.llNonQueue.setVisibility(VISIBLE);
        }
    }

    /**
     * Only appointment tiles pass the flag to setEnabled; other layouts ignore it.
     */
    @Override
    public void setAppointmentEnabled(boolean appointmentEnabled) {
        if (binding instanceof WidgetHomeMenu2xAppointmentBinding) {
            setEnabled(appointmentEnabled);
        }
    }

    /**
     * The flag sets the name label on normal tiles and the bottom line on queue tiles; appointment
     * tiles are unaffected.
     */
    @Override
    public void setShowName(boolean showName) {
        if (binding instanceof WidgetHomeMenu2xNormalBinding) {
            WidgetHomeMenu2xNormalBinding binding = (WidgetHomeMenu2xNormalBinding) this.binding;
            binding.tvName.setVisibility(showName ? VISIBLE : GONE);
        } else if (binding instanceof WidgetHomeMenu2xQueueBinding) {
            WidgetHomeMenu2xQueueBinding binding = (WidgetHomeMenu2xQueueBinding) this.binding;
            binding.llBottomLine.setVisibility(showName ? VISIBLE : GONE);
        }
    }

    /**
     * Returns the bottom margin of the normal tile's menu container, whose layout params must be
     * FrameLayout.LayoutParams for the cast; other tiles return 0.
     */
    @Override
    public int getSpaceMargin() {
        if (binding instanceof WidgetHomeMenu2xNormalBinding) {
            WidgetHomeMenu2xNormalBinding binding = (WidgetHomeMenu2xNormalBinding) this.binding;
            return ((FrameLayout.LayoutParams) binding.rlMenu.getLayoutParams()).bottomMargin;
        } else {
            return 0;
        }
    }


}
