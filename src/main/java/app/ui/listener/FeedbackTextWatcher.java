/*
 * Updates the feedback screen after each text edit: it shows the typed length against 200 and
 * turns the submit control on or off. The counter reads the binding passed in, while the enable
 * check reads the activity's own binding.
 */
package app.ui.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.tellevo.phonecredit.databinding.ActivityFeedbackBinding;
import com.tellevo.phonecredit.ui.activity.FeedbackActivity;

import common.Defaults;

public final class FeedbackTextWatcher implements TextWatcher {
    public final ActivityFeedbackBinding binding;
    public final FeedbackActivity activity;

    public FeedbackTextWatcher(ActivityFeedbackBinding binding, FeedbackActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        ActivityFeedbackBinding binding = this.binding;
        // Example: 37 characters show as "37/200"; the watcher displays the count but does not
        // stop input past 200.
        binding.countText.setText(binding.feedbackInput.getText().length() + "/200");
        FeedbackActivity feedbackActivity = this.activity;
        // Submit is only enabled while the feedback text is not empty
        boolean onTextChanged = feedbackActivity.getBinding().mustContentEt.getText().toString().length() > 0;
        feedbackActivity.getBinding().mustSubmitAny.setEnabled(onTextChanged);
        if (onTextChanged) {
            // Full opacity when enabled and 0.4 when disabled, so a disabled control looks greyed
            // out; the return skips the disabled alpha.
            feedbackActivity.getBinding().mustSubmitAny.setAlpha(1.0f);
            return;
        }
        feedbackActivity.getBinding().mustSubmitAny.setAlpha(0.4f);
    }

    @Override
    public final void beforeTextChanged(CharSequence p7, int p8, int p9, int p10) {

    }

    @Override
    public final void onTextChanged(CharSequence p7, int p8, int p9, int p10) {

    }


}
