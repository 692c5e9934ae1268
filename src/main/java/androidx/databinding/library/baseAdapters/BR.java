/*
 * Integer ids for bindable properties, which bindings and observables pass in place of property
 * names. Each value is a compile-time constant, so Java copies it into every class that reads it,
 * and changing one requires rebuilding those classes.
 */
package androidx.databinding.library.baseAdapters;

/**
 * Bindable property ids. Each number must match its name in InnerBrLookup of DataBinderMapperImpl.
 */
public class BR {
  /**
   * Id 0 stands for every property at once, as in notifyPropertyChanged(BR._all).
   */
  public static final int _all = 0;

  /**
   * The ids run from 1 to 26 in alphabetical order of the names, so a property inserted by name
   * would shift every id after it.
   */
  public static final int backButtonTitle = 1;

  public static final int buttonText = 2;

  public static final int canGoBack = 3;

  public static final int canGoForward = 4;

  public static final int canReload = 5;

  public static final int isAuthNumberInput = 6;

  public static final int isEnable = 7;

  public static final int isErrorLayoutVisible = 8;

  public static final int isHideButton = 9;

  public static final int isPaymentDisable = 10;

  public static final int isSelected = 11;

  public static final int item = 12;

  public static final int listener = 13;

  public static final int marginTop = 14;

  public static final int messageText = 15;

  public static final int presenter = 16;

  public static final int selectedUnusedTab = 17;

  public static final int selectedUsedOrInvalidTab = 18;

  public static final int soldOut = 19;

  public static final int style = 20;

  public static final int text = 21;

  public static final int title = 22;

  public static final int validateError = 23;

  public static final int viewListener = 24;

  public static final int viewModel = 25;

  public static final int visibleReload = 26;
}
