package app.core;

import com.opencsv.bean.FieldMapByName;
import com.opencsv.bean.RegexToBeanField;

import java.util.function.Predicate;

/**
 * kind 0 tells whether a RegexToBeanField's bean field is required; any other kind tests a String for
 * null.
 */
public final class NonNullPredicate implements Predicate {
  public final int kind;

  public NonNullPredicate(int i) {
    this.kind = i;
  }

  @Override
  public final boolean test(Object o) {
		switch (this.kind) {
      case 0:
        return ((RegexToBeanField) o).getBeanField().isRequired();
      default:
        // Items that are not Strings throw ClassCastException here.
        return ((String) o) != null;
		}
  }
}
