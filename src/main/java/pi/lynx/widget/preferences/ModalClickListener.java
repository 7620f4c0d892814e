package pi.lynx.widget.preferences;

import java.util.HashMap;
import java.util.Map;

final class ModalClickListener
    implements android.preference.Preference.OnPreferenceClickListener
{

    ModalClickListener(KikModalPreference kikmodalpreference, android.preference.Preference.OnPreferenceClickListener onpreferenceclicklistener)
    {
        preference = kikmodalpreference;
        listener = onpreferenceclicklistener;
    }

    @Override
    public final boolean onPreferenceClick(android.preference.Preference clicked)
    {
        boolean flag = false;
        if (preference.onPreferenceClick(clicked))
        {
            flag = listener.onPreferenceClick(clicked);
            if (flag)                
            {
                Map hashmap = new HashMap();
                hashmap.put("s", Long.valueOf(preference.setting.getValue()));
                preference.metricsProvider.getMetrics().logEvent(com.kik.metrics.model.Metrics.EventType.SETTING_USED, null, null, hashmap, kik.core.util.TimeUtils.currentTimeMillis());
            }
        }
        return flag;
    }

    final KikModalPreference preference;
    final android.preference.Preference.OnPreferenceClickListener listener;
}
