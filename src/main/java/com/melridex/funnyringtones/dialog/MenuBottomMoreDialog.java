/*
 * Builds and shows a menu dialog pinned to the bottom of the screen, with a title, five option
 * rows and a cancel row. Callers chain Builder setters to store flags, a title and row click
 * listeners, then call show(). show() calls create() to inflate the layout and attach the stored
 * listeners, shows the dialog, and only then resizes its window and swaps in the inflated view.
 * Listeners are read when create() runs, so setters called after show() have no effect on that
 * dialog.
 */
package com.melridex.funnyringtones.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melridex.funnyringtones.R;

public class MenuBottomMoreDialog extends AlertDialog {


    public MenuBottomMoreDialog(Context context) {
        super(context);
    }


    public static class Builder {

        private Context context;

        private boolean cancelable;

        private boolean canceledOnTouchOutside;

        private String titleStr;

        private View.OnClickListener ccListener;

        private View.OnClickListener ringtoneListener;

        private View.OnClickListener contactRingtoneListener;

        private View.OnClickListener notificationRingtoneListener;

        private View.OnClickListener alarmRingtoneListener;

        private TextView tv_title;

        private LinearLayout ll_menu_cc;

        private LinearLayout ll_menu_ringtone;

        private LinearLayout ll_menu_contact_ringtone;

        private LinearLayout ll_menu_notification_ringtone;

        private LinearLayout ll_menu_alarm_ringtone;

        /**
         * Inflated in create() and installed as the window content in show(); each create()
         * replaces it.
         */
        View rootView;

        LayoutInflater inflater;

        /**
         * The inflater is taken from the given context once and reused for each create().
         */
        public Builder(Context context) {
            this.context = context;
            inflater = LayoutInflater.from(context);
        }


        public Builder setCancelable(boolean val) {
            cancelable = val;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean val) {
            canceledOnTouchOutside = val;
            return this;
        }


        public Builder setCCListener(View.OnClickListener ccListener) {
            this.ccListener = ccListener;
            return this;
        }

        public Builder setRingtoneListener(View.OnClickListener ringtoneListener) {
            this.ringtoneListener = ringtoneListener;
            return this;
        }


        public Builder setContactRingtoneListener(View.OnClickListener contactRingtoneListener) {
            this.contactRingtoneListener = contactRingtoneListener;
            return this;
        }

        public Builder setNotificationRingtoneListener(View.OnClickListener notificationRingtoneListener) {
            this.notificationRingtoneListener = notificationRingtoneListener;
            return this;
        }

        public Builder setAlarmRingtoneListener(View.OnClickListener alarmRingtoneListener) {
            this.alarmRingtoneListener = alarmRingtoneListener;
            return this;
        }


        public Builder setTitle(String titleStr) {
            this.titleStr = titleStr;
            return this;
        }


        /**
         * Private, so dialogs come only from show(), which also does the window setup.
         */
        private MenuBottomMoreDialog create() {

            final MenuBottomMoreDialog dialog = new MenuBottomMoreDialog(context);

            // A null parent means the layout root's layout params are not applied at inflate time;
            // show() sets the window size instead.
            rootView = inflater.inflate(R.layout.menu_bottom_more, null);
            this.tv_title = rootView.findViewById(R.id.tv_title);

            LinearLayout cancelBtn = rootView.findViewById(R.id.ll_cancel_btn);
            // The cancel row calls cancel(), which fires any cancel listener, rather than
            // dismiss().
            cancelBtn.setOnClickListener(v -> dialog.cancel());

            this.ll_menu_cc = rootView.findViewById(R.id.ll_menu_cc);
            this.ll_menu_ringtone = rootView.findViewById(R.id.ll_menu_ringtone);
            this.ll_menu_contact_ringtone = rootView.findViewById(R.id.ll_menu_contact_ringtone);
            this.ll_menu_notification_ringtone = rootView.findViewById(R.id.ll_menu_notification_ringtone);
            this.ll_menu_alarm_ringtone = rootView.findViewById(R.id.ll_menu_alarm_ringtone);

            // Listeners are copied now; a row given a null listener does nothing when clicked.
            ll_menu_cc.setOnClickListener(ccListener);
            ll_menu_ringtone.setOnClickListener(ringtoneListener);
            ll_menu_contact_ringtone.setOnClickListener(contactRingtoneListener);
            ll_menu_notification_ringtone.setOnClickListener(notificationRingtoneListener);
            ll_menu_alarm_ringtone.setOnClickListener(alarmRingtoneListener);

            // An empty or null title clears the text, so any text set in the layout is replaced.
            if (!TextUtils.isEmpty(titleStr)) {
                tv_title.setText(titleStr);
            } else {
                tv_title.setText("");
            }

            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);

            return dialog;
        }

        public MenuBottomMoreDialog show() {

            final MenuBottomMoreDialog dialog = create();

            // Attributes are adjusted after show(), once the dialog window exists; MATCH_PARENT
            // width with BOTTOM gravity spans the screen width along its bottom edge.
            dialog.show();

            Window window = dialog.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.gravity = Gravity.BOTTOM;
            window.setAttributes(layoutParams);

            // Setting content on the window replaces the AlertDialog's own layout with the
            // inflated menu, and the drawable replaces the default dialog background with a white
            // shape with rounded top corners.
            window.setContentView(rootView);
            window.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_white_top_corner));

            return dialog;
        }
    }
}
