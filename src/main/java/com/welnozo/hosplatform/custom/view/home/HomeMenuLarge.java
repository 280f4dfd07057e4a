/*
 * Fills a large home-menu tile whose layout is picked by menu type: "queue", "appointment", or any
 * other value as the normal layout. getLayoutId maps the type to a layout. Every other method
 * branches on the concrete class of the inherited binding, so each setter changes the view only
 * when the matching layout was inflated and otherwise does nothing. The appointment and queue
 * setters each pair with an empty-state counterpart that flips the same sections, so each pair can
 * be called in either order, and more than once.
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
import com.welnozo.hosplatform.databinding.WidgetHomeMenu1xAppointmentBinding;
import com.welnozo.hosplatform.databinding.WidgetHomeMenu1xNormalBinding;
import com.welnozo.hosplatform.databinding.WidgetHomeMenu1xQueueBinding;
import com.welnozo.hosplatform.model.LastAppointmentModel;
import com.welnozo.hosplatform.model.LastQueueModel;
import com.welnozo.hosplatform.model.MenuModel;
import com.welnozo.hosplatform.util.ConvertDateManager;
import com.welnozo.hosplatform.util.StoreData;

public class HomeMenuLarge extends HomeMenuView {

    public HomeMenuLarge(@NonNull Context context, @NonNull MenuModel menu) {
        super(context, menu);
    }

    /**
     * The match is exact and case-sensitive, so any other string, including an empty one, falls
     * back to the normal layout.
     */
    @Override
    protected int getLayoutId(@NonNull String type) {
        if (type.equals("queue")) {
            return R.layout.widget_home_menu_1x_queue;
        } else if (type.equals("appointment")) {
            return R.layout.widget_home_menu_1x_appointment;
        } else {
            return R.layout.widget_home_menu_1x_normal;
        }
    }

    /**
     * The normal binding is the fallback case, mirroring the fallback in getLayoutId.
     */
    @Nullable
    @Override
    protected ImageView getBackgroundImageView(ViewDataBinding binding) {
        if (binding instanceof WidgetHomeMenu1xQueueBinding) {
            return ((WidgetHomeMenu1xQueueBinding) binding).imgQueueBackground;
        } else if (binding instanceof WidgetHomeMenu1xAppointmentBinding) {
            return ((WidgetHomeMenu1xAppointmentBinding) binding).imgBackground;
        } else {
            return ((WidgetHomeMenu1xNormalBinding) binding).imgBackground;
        }
    }

    /**
     * Only the normal layout has a name label, so queue and appointment tiles yield null.
     */
    @Nullable
    @Override
    protected TextView getNameTextView(ViewDataBinding binding) {
        if (binding instanceof WidgetHomeMenu1xNormalBinding) {
            return ((WidgetHomeMenu1xNormalBinding) binding).tvName;
        } else {
            return null;
        }
    }

    /**
     * Does nothing unless the appointment layout was inflated.
     */
    @Override
    public void setAppointment(LastAppointmentModel appointment) {
        if (binding instanceof WidgetHomeMenu1xAppointmentBinding) {
            WidgetHomeMenu1xAppointmentBinding binding = (WidgetHomeMenu1xAppointmentBinding) this.binding;
            binding.tvAppointmentTitle.setText(appointment.getAppointmentTitle());
            binding.tvLocationAddress.setText(appointment.getLocation());

            String appointmentDate = appointment.getAppointmentDate();
            String time = "";
            // With a null or empty date, time stays empty and the day and month-year labels keep
            // their previous text, yet the time row and detail sections below are still made
            // visible.
            if (appointmentDate != null && !appointmentDate.equals("")) {
                String formattedDate = "";
                String day = "";
                String monthYear = "";
                // Under the Thai language setting, a localized suffix string follows the time
                // after a space; other languages show the time unchanged.
                if (StoreData.with(getContext()).getUserLanguage().equals("th")) {
                    time = appointment.getTime() + " " + getContext().getString(R.string.lbl_nor_th);
                    formattedDate = new ConvertDateManager(getContext()).convertDateAppointment(appointmentDate);
                } else {
                    time = appointment.getTime();
                    formattedDate = ConvertDateManager.with(getContext()).convertDateAppointment(appointmentDate);
                }

                // Formatted date is "day month year"
                String[] dateParts = formattedDate.split(" ");
                // The split needs at least three parts. Parts 1 and 2 are rejoined as month and
                // year, so any later parts are dropped.
                day = dateParts[0];
                monthYear = dateParts[1] + " " + dateParts[2];

                // Pads a single-digit day, so "7" becomes "07"; the small tile does not.
                if (day.length() == 1) {
                    day = "0" + day;
                }

                binding.tvMonthYear.setText(monthYear);
                binding.tvDay.setText(day);
            }

            // Making these sections visible undoes an earlier setNoAppointment.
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
        if (binding instanceof WidgetHomeMenu1xAppointmentBinding) {
            WidgetHomeMenu1xAppointmentBinding binding = (WidgetHomeMenu1xAppointmentBinding) this.binding;
            binding.rlTop.setVisibility(GONE);
            binding.rlBottom.setVisibility(GONE);
            binding.rlNoAppointment.setVisibility(VISIBLE);
            // Clears any click listener set on the placeholder itself.
            binding.rlNoAppointment.setOnClickListener(null);
        }
    }

    /**
     * Fills location, queue number and waiting count, then colors the four number and waiting
     * labels by urgency and waiting count.
     */
    @Override
    public void setQueue(LastQueueModel queue) {
        if (binding instanceof WidgetHomeMenu1xQueueBinding) {
            WidgetHomeMenu1xQueueBinding binding = (WidgetHomeMenu1xQueueBinding) this.binding;
            binding.tvServiceLocation.setText(queue.getLocation());
            // Only the exact empty string is replaced: by "-" here and by "0" for the waiting
            // count below. Other values pass through unchanged.
            if (!"".equals(queue.getQueueNo())) {
                binding.tvQueueNo.setText(queue.getQueueNo());
            } else {
                binding.tvQueueNo.setText("-");
            }
            if (!"".equals(queue.getAmountQueueForWaiting())) {
                binding.tvWaiting.setText(queue.getAmountQueueForWaiting());
            } else {
                binding.tvWaiting.setText("0");
            }
            // Hidden first so that a label shown by an earlier red state does not linger once the
            // queue leaves that state.
            binding.lblCommunicateService.setVisibility(GONE);

            // Not urgent with more than 3 waiting gives yellow when warning, otherwise neutral;
            // urgent, or 3 or fewer waiting, gives red. For example, 4 waiting and not urgent is
            // neutral, while 3 waiting is red. An empty waiting count is the 0 shown above.
            if (!queue.isUrgent() && !"".equals(queue.getAmountQueueForWaiting()) && Integer.parseInt(queue.getAmountQueueForWaiting()) > 3) {
                if (queue.isWarning()) {
                    binding.lblQueueNo.setTextColor(getResources().getColor(R.color.font_yellow));
                    binding.lblWaiting.setTextColor(getResources().getColor(R.color.font_yellow));
                    binding.tvQueueNo.setTextColor(getResources().getColor(R.color.font_yellow));
                    binding.tvWaiting.setTextColor(getResources().getColor(R.color.font_yellow));
                } else {
                    binding.lblQueueNo.setTextColor(getResources().getColor(R.color.text_dark_gray));
                    binding.lblWaiting.setTextColor(getResources().getColor(R.color.text_dark_gray));
                    binding.tvQueueNo.setTextColor(getResources().getColor(R.color.black));
                    binding.tvWaiting.setTextColor(getResources().getColor(R.color.black));
                }
            } else {
                binding.lblQueueNo.setTextColor(getResources().getColor(R.color.font_red));
                binding.lblWaiting.setTextColor(getResources().getColor(R.color.font_red));
                binding.tvQueueNo.setTextColor(getResources().getColor(R.color.font_red));
                binding.tvWaiting.setTextColor(getResources().getColor(R.color.font_red));

                // Only in the red state do queue systems "Q02" and "Q03" show the communicate
                // label.
                if (queue.getQueueSystem().equals("Q02") || queue.getQueueSystem().equals("Q03")) {
                    binding.lblCommunicateService.setVisibility(VISIBLE);
                } else {
                    binding.lblCommunicateService.setVisibility(GONE);
                }
            }

            // Swapping these two sections reverses setNoQueue.
            binding.rlMonitorQueue.setVisibility(VISIBLE);
            binding.llNonQueue.setVisibility(GONE);
        }
    }

    /**
     * Hides the queue details and shows the no-queue section, for queue tiles only.
     */
    @Override
    public void setNoQueue() {
        if (binding instanceof WidgetHomeMenu1xQueueBinding) {
            WidgetHomeMenu1xQueueBinding binding = (WidgetHomeMenu1xQueueBinding) this.binding;
            binding.rlMonitorQueue.setVisibility(GONE);
            binding.llNonQueue.setVisibility(VISIBLE);
        }
    }

    /**
     * Enables or disables the whole tile, but only for appointment tiles; other layouts ignore the
     * flag.
     */
    @Override
    public void setAppointmentEnabled(boolean appointmentEnabled) {
        if (binding instanceof WidgetHomeMenu1xAppointmentBinding) {
            setEnabled(appointmentEnabled);
        }
    }

    /**
     * Normal tiles toggle the name label and queue tiles toggle the bottom line; appointment tiles
     * ignore the flag.
     */
    @Override
    public void setShowName(boolean showName) {
        if (binding instanceof WidgetHomeMenu1xNormalBinding) {
            WidgetHomeMenu1xNormalBinding binding = (WidgetHomeMenu1xNormalBinding) this.binding;
            binding.tvName.setVisibility(showName ? VISIBLE : GONE);
        } else if (binding instanceof WidgetHomeMenu1xQueueBinding) {
            WidgetHomeMenu1xQueueBinding binding = (WidgetHomeMenu1xQueueBinding) this.binding;
            binding.llBottomLine.setVisibility(showName ? VISIBLE : GONE);
        }
    }

    /**
     * The cast requires the menu container's layout params to be FrameLayout.LayoutParams. Only
     * normal tiles report that bottom margin; other tiles return 0.
     */
    @Override
    public int getSpaceMargin() {
        if (binding instanceof WidgetHomeMenu1xNormalBinding) {
            WidgetHomeMenu1xNormalBinding binding = (WidgetHomeMenu1xNormalBinding) this.binding;
            return ((FrameLayout.LayoutParams) binding.rlMenu.getLayoutParams()).bottomMargin;
        } else {
            return 0;
        }
    }
}
