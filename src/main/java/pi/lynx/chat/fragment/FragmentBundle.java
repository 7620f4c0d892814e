/*
 * Builds the Intent that opens FragmentWrapperActivity. The Intent carries the fragment class's
 * name under FRAGMENT_CLASS, and the activity reads that name to instantiate the fragment.
 */
package pi.lynx.chat.fragment;

import android.content.Context;
import android.content.Intent;

import pi.lynx.chat.activity.FragmentWrapperActivity;

/** Names the fragment that FragmentWrapperActivity shows. */
public class FragmentBundle {
	public static final String FRAGMENT_CLASS = "fragment_class";

	private final Class<? extends KikScopedDialogFragment> fragmentClass;

	public FragmentBundle(Class<? extends KikScopedDialogFragment> fragmentClass) {
		this.fragmentClass = fragmentClass;
	}

	public Intent getIntent(Context context) {
		// The extra holds a class name rather than an instance, so the new activity creates its
		// own fragment.
		return new Intent(context, FragmentWrapperActivity.class).putExtra(FRAGMENT_CLASS, fragmentClass.getName());
	}
}
