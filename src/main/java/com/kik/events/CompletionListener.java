/*
 * An abstract base class with one method, dismissDialog, that each subclass must implement.
 */
package com.kik.events;

public abstract class CompletionListener {
	public abstract void dismissDialog();
}
