package pi.lynx.widget.preferences;

import android.preference.Preference;

import pi.lynx.chat.fragment.KikDialogFragment;

final class updatePop_PIKEK extends KikDialogFragment.DismissCallback
{

    updatePop_PIKEK(update_PIKEK update_pikek, Preference preference)
    {
        owner = update_pikek;
        this.preference = preference;
    }

    @Override
    public final void onDismissed()
    {
        KikPreference.notifyDismissed(owner.getDialogHost(), preference);
    }

    final update_PIKEK owner;
    final Preference preference;
}
