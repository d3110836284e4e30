/*
 * Handles clicks for a date-setting screen, with the kind byte picking the action. Kinds 0 and 1
 * set the screen's clear or dismiss flag flow to true. Kind 2 builds and shows a dialog listing
 * upcoming dates, kind 3 picks the current moment, and any other kind reports the date of the
 * clicked option and closes the dialog. The default kind dismisses the dialog that kind 2 stored
 * in dateDialog, so a kind 2 click must have happened first.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

public final class DatePickerClickListener implements View.OnClickListener {
    public final byte kind;
    public final ScrollHost fragment;

    public DatePickerClickListener(ScrollHost fragment, byte b) {
        this.kind = b;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ScrollHost fragment = this.fragment;
        switch (this.kind) {
            case 0:
                FlagFlow flow = fragment.clearRequested;
                Boolean bool = Boolean.TRUE;
                flow.getClass();
                flow.updateState(null, bool);
                return;
            case 1:
                FlagFlow flow2 = fragment.dismissRequested;
                Boolean bool2 = Boolean.TRUE;
                flow2.getClass();
                flow2.updateState(null, bool2);
                return;
            case 2:
                // Inflated with no parent because the layout becomes the dialog's content view,
                // not part of the screen.
                FrameLayout frameLayout = (FrameLayout) fragment.getLayoutInflater().inflate(R.layout.fragment_setting_date_picker, (ViewGroup) null);
                LinearLayout linearLayout = (LinearLayout) frameLayout.findViewById(R.id.list);
                // One option per day for the next 15 days, starting today
                for (long j = 0; j < 15; j++) {
                    Context context = fragment.requireContext();
                    // Each option is the current moment plus j days, so all options share today's
                    // clock time: j = 0 is now and j = 14 is two weeks ahead.
                    LocalDateTime plusDays = LocalDateTime.now().plusDays(j);
                    DateOptionView optionView = new DateOptionView(context);
                    // Inflated with attachToRoot false and then added explicitly, so the option
                    // view is the row's only parent.
                    optionView.addView(LayoutInflater.from(context).inflate(R.layout.view_date_option, (ViewGroup) optionView, false));
                    optionView.setFocusable(true);
                    // Clicks on each option go to the screen's dateOptionListener, and the chosen
                    // date travels in the view's date field.
                    optionView.setOnClickListener(fragment.dateOptionListener);
                    optionView.date = plusDays;
                    ((TextView) optionView.findViewById(R.id.title)).setText(DateLabels.describe(context, plusDays, true));
                    TextView textView = (TextView) optionView.findViewById(R.id.time);
                    FormatStyle style = FormatStyle.SHORT;
                    style.getClass();
                    // The second text line shows date and time in the SHORT localized style for
                    // the locale that LocaleUtils gives for this context.
                    DateTimeFormatter withLocale = DateTimeFormatter.ofLocalizedDateTime(style).withLocale(LocaleUtils.getLocale(context));
                    withLocale.getClass();
                    textView.setText(withLocale.format(plusDays));
                    linearLayout.addView(optionView);
                }
                // The dialog is kept on the screen so the option click can dismiss it; its
                // negative button uses a DismissListener.
                fragment.dateDialog = new AlertDialog.Builder(fragment.requireContext()).setTitle(R.string.dialog_title_date_pick).setView(frameLayout).setNegativeButton(2131886141, new DismissListener()).show();
                return;
            case 3:
                fragment.onDatePicked(LocalDateTime.now());
                return;
            default:
                // Assumes the clicked view is a DateOptionView; any other view fails the cast.
                fragment.onDatePicked(((DateOptionView) view).getDate());
                fragment.dateDialog.dismiss();
                return;
        }
    }
}
