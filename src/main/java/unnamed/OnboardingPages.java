/*
 * Declares reading, replacing and copying of ByteString pages, plus listing page items.
 */
package unnamed;

import java.util.List;

public interface OnboardingPages extends PageSource {
  void setPage(ByteString page);

  ByteString getPage(int index);

  List<?> getPageItems();

  OnboardingPages copyPages();
}
