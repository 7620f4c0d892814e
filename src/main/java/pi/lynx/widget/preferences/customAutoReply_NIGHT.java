/*
 * Preference row whose dialog edits the custom auto-reply text stored under
 * 'night.autoreply_custom'. When the dialog opens, onBindDialogView loads the saved text, or 'AUTO
 * REPLIED' if none is saved, into the layout's own field. On OK, onDialogClosed reads that field
 * back and saves it, and onBindView styles the row.
 */
package pi.lynx.widget.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.EditTextPreference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import pi.lynx.R;

public class customAutoReply_NIGHT extends EditTextPreference {
    private EditText hintEditText_NIGHT;
    private String hintText_NIGHT;
    private SharedPreferences prefs_NIGHT;

    public customAutoReply_NIGHT(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutResource(R.layout.preference_layout_modal);
        setDialogLayoutResource(R.layout.customAutoReplyHint_NIGHT);
    }

    @Override
    protected void onBindDialogView(View view) {
        super.onBindDialogView(view);
        hintEditText_NIGHT = view.findViewById(R.id.cARH_NIGHT);
        // The preferences and the loaded text are kept in fields because onDialogClosed needs
        // both, so it relies on this method having run first.
        prefs_NIGHT = getContext().getSharedPreferences("KikPreferences", Context.MODE_PRIVATE);// SharedPreferences
        hintText_NIGHT = prefs_NIGHT.getString("night.autoreply_custom", "AUTO REPLIED");// Gets the hint
        hintEditText_NIGHT.setText(hintText_NIGHT);
        // Puts the cursor at the end of the loaded text.
        hintEditText_NIGHT.setSelection(hintText_NIGHT.length());
    }

    @Override
    protected void onAddEditTextToDialogView(View dialogView, EditText editText) {
        // The dialog's field is cARH_NIGHT; the preference's own field is attached hidden, since showDialog focuses it.
        editText.setVisibility(View.GONE);
        ((ViewGroup) dialogView).addView(editText);
    }

    @Override
    protected void onDialogClosed(boolean positiveResult) {
        super.onDialogClosed(positiveResult);
        if (positiveResult) {
            String updated = hintEditText_NIGHT.getText().toString().trim();
            // Text longer than 2048 characters after trimming is rejected. hintText_NIGHT then
            // still holds the value loaded when the dialog opened, and that is what gets written
            // below.
            if (updated.length() > 2048)
                Toast.makeText(getContext(), "Auto Reply is too long! Please trim it down.", Toast.LENGTH_LONG).show();
            else {
                hintText_NIGHT = updated;
                Toast.makeText(getContext(), "Auto Reply was successfully set.", Toast.LENGTH_LONG).show();
            }
            // Runs on OK even after a rejection, so it rewrites the earlier value unchanged in
            // that case.
            prefs_NIGHT.edit().putString("night.autoreply_custom", hintText_NIGHT).commit();
            // This is so if the user presses 'ok', the settings are set, otherwise if the user presses cancel or presses outside of dialog, not set.
        }
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        // Applies the shared row selector to the list item in this preference's layout.
        theme_PIKEK.setSettingSelector_PIKEK(view.findViewById(R.id.preference_list_item));
    }
}
