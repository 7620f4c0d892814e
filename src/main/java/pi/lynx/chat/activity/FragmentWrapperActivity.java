package pi.lynx.chat.activity;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

import pi.lynx.R;
import pi.lynx.chat.fragment.FragmentBundle;
import pi.lynx.chat.fragment.KikScopedDialogFragment;

/** Shows the fragment that its Intent's FragmentBundle names, under a top bar with a back button. */
public class FragmentWrapperActivity extends Activity {
	/** The screen in front, and the fragment that it shows. */
	public static FragmentWrapperActivity context_PIKEK;
	public static KikScopedDialogFragment fragment_PIKEK;

	private KikScopedDialogFragment fragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_wrapper);
		findViewById(R.id.back_button_image).setOnClickListener(v -> finish());
		fragment = (KikScopedDialogFragment) getFragmentManager().findFragmentById(R.id.fragment_container);
		if (fragment == null) {
			fragment = (KikScopedDialogFragment) Fragment.instantiate(this, getIntent().getStringExtra(FragmentBundle.FRAGMENT_CLASS));
			getFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		context_PIKEK = this;
		fragment_PIKEK = fragment;
	}
}
