/*
 * Mutable holder for four inset edges; the copy constructor gives callers an independent snapshot
 * to adjust.
 */
package app.holder;

public final class InsetsSnapshot {
   public int left;
   public int bottom;
   public int right;
   public int top;

   public InsetsSnapshot() {
   }

   public InsetsSnapshot(InsetsSnapshot other) {
      this.left = other.left;
      this.bottom = other.bottom;
      this.right = other.right;
      this.top = other.top;
   }
}
