package androidx.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Declares no state; its one method is static and needs no instance.
 */
public final class ViewModelCreationExtras {

  /**
   * Returns the empty {@link CreationExtras}, whatever the given owner.
   *
   * @param owner the owner of the default factory
   * @return {@link CreationExtras#Empty}
   */
  @NonNull
  public static CreationExtras getDefaultViewModelCreationExtras(HasDefaultViewModelProviderFactory owner) {
    // The owner is never read, so even a null owner returns this value.
    return CreationExtras.Empty.INSTANCE;
  }
}
