/*
 * Stand-in for the picture-select library's picker configuration (not served here): the activity
 * that the picker shows over.
 */
package pickerconfig;

import android.app.Activity;

public class PickerConfig {
    public final Activity activity;

    public PickerConfig(Activity activity) {
        this.activity = activity;
    }
}
