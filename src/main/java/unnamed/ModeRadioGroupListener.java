package unnamed;

import android.widget.RadioGroup;

import com.ndm.korean.ui.SettingActivity;

/**
 * Stores the mode chosen in the radio group.
 */
public final class ModeRadioGroupListener implements android.widget.RadioGroup.OnCheckedChangeListener
{
    final SettingActivity activity;

    public ModeRadioGroupListener(SettingActivity settingactivity)
    {
        activity = settingactivity;
    }

    public final void onCheckedChanged(RadioGroup radiogroup, int checkedId)
    {
        // Only the mode_on button sets mode true; any other checked id, including -1
        // when cleared, sets false.
        if(checkedId == R.id.mode_on)
            PreferenceUtils.setMode(activity.getApplicationContext(), true);
        else
            PreferenceUtils.setMode(activity.getApplicationContext(), false);
    }
}
