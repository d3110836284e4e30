/*
 * Immutable pair of selection endpoints with a flag for crossed handles, plus a copy helper and
 * value-based equality, hashing and string form.
 */
package unnamed;

public final class Selection {
  public final SelectionPoint start;
  public final SelectionPoint end;
  public final boolean handlesCrossed;

  public Selection(SelectionPoint start, SelectionPoint end, boolean handlesCrossed) {
    this.start = start;
    this.end = end;
    this.handlesCrossed = handlesCrossed;
  }

  /**
   * Copies the selection; bit 1 of the mask keeps the old start, bit 2 keeps the old end.
   */
  public static Selection copy(Selection selection, SelectionPoint start, SelectionPoint end, boolean handlesCrossed, int mask) {
    // For example, mask 3 keeps both old points so only the flag changes, mask 0 takes both
    // arguments, and mask 2 takes the new start but keeps the old end.
    SelectionPoint newStart = (mask & 1) != 0 ? selection.start : start;
    SelectionPoint newEnd = (mask & 2) != 0 ? selection.end : end;
    // The flag always comes from the argument; no mask bit keeps the old one.
    return new Selection(newStart, newEnd, handlesCrossed);
  }

  @Override
  public final boolean equals(Object obj) {
    if(this == obj) {
      return true;
    }
    if(!(obj instanceof Selection)) {
      return false;
    }
    Selection selection = (Selection) obj;
    // Endpoints are compared through ItemImageUtils.areEqual, and the flag must match as well.
    if(!ItemImageUtils.areEqual(this.start, selection.start)) {
      return false;
    }
    return ItemImageUtils.areEqual(this.end, selection.end) && this.handlesCrossed == selection.handlesCrossed;
  }

  @Override
  public final int hashCode() {
    // Calls hashCode on start and end directly, unlike equals, which goes through the helper.
    int hashCode = this.start.hashCode() * 31;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    return (this.end.hashCode() + hashCode)*31  + (this.handlesCrossed ? 1231 : 1237);
  }

  @Override
  public final String toString() {
    SelectionPoint start = this.start;
    SelectionPoint end = this.end;
    boolean handlesCrossed = this.handlesCrossed;
    StringBuilder sb = new StringBuilder();
    sb.append("Selection(start=");
    sb.append(start);
    sb.append(", end=");
    sb.append(end);
    sb.append(", handlesCrossed=");
    sb.append(handlesCrossed);
    sb.append(")");
    return sb.toString();
  }
}
