/*
 * Immutable holder for one string, read directly or through a static accessor.
 */
package unnamed;

public final class Label {
   public final String text;

   public Label(String text) {
      this.text = text;
   }

   public static String getText(Label label) {
      return label.text;
   }
}
