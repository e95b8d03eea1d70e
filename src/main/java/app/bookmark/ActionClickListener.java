/*
 * Maps an integer action code to a click effect, casting the stored target to the type that effect
 * needs.
 */
package app.bookmark;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.example.iconpacksblack.view.activity.PrivacyPolicyActivity;
import com.example.iconpacksblack.view.activity.SettingsActivity;

// Action 0 closes the given dialog; any other action opens the privacy policy from the settings screen.
public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                // The target is cast only at click time, so a code of 0 paired with a target that
                // is not a dialog fails then with a ClassCastException.
                AlertDialog alertDialog = (AlertDialog) this.target;
                alertDialog.dismiss();

                // Returning here keeps a dismissed dialog from falling through into the activity
                // branch.
                return;
            default:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                settingsActivity.startActivity(new Intent(settingsActivity, PrivacyPolicyActivity.class));

        }
    }
}
