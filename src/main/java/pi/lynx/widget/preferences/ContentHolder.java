/*
 * A package-private holder for one untyped value in its content field.
 */
package pi.lynx.widget.preferences;

class ContentHolder {
    Object content;
}
