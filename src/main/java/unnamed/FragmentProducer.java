/*
 * Wraps one Fragment in a zero-argument Kotlin function that hands back that same fragment on
 * every invoke, for APIs that expect an owner producer.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Producer of Fragment objects
 */
public final class FragmentProducer extends Lambda<Fragment> implements Function0<Fragment> {

  public final Fragment fragment;

  @Override
  public final Fragment invoke() {
    return this.fragment;
  }

  public FragmentProducer(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

}
