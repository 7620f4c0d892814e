/*
 * The launch screen records itself in a static field and at once starts FragmentWrapperActivity
 * showing KikChatFragment.
 */
package pi.lynx.chat.activity;

import android.app.Activity;
import android.os.Bundle;

import pi.lynx.chat.fragment.FragmentBundle;
import pi.lynx.chat.fragment.KikChatFragment;

/** The launcher: opens the chat screen. */
public class IntroActivity extends Activity {
	public static Activity context_PIKEK;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context_PIKEK = this;
		startActivity(new FragmentBundle(KikChatFragment.class).getIntent(this));
	}
}
