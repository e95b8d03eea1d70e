/*
 * Parses a serialized AES-EAX key record into a key object, and also holds shared integer
 * attribute arrays, three parser instances and a 32-bit mixing helper. Parsing in c runs in a
 * fixed order. It casts to q22, checks the type URL, decodes the value bytes with x42.A and
 * requires version 0. It then checks the key length and IV size, maps the output-prefix field to
 * an oz1 variant, fills a jz1 builder and calls its a(). Every rejection throws before the builder
 * is created, so a caller never gets a partly built key. newKeyFormat and g only delegate: one
 * returns a value from va_2 after touching FlagRegistry, the other forwards to ak0.g.
 */
package crypto.aeseax;

import com.google.android.gms.internal.ads.ak0;
import com.google.android.gms.internal.ads.e80;
import com.google.android.gms.internal.ads.g22;
import com.google.android.gms.internal.ads.jz1;
import com.google.android.gms.internal.ads.oz1;
import com.google.android.gms.internal.ads.p62;
import com.google.android.gms.internal.ads.pz1;
import com.google.android.gms.internal.ads.q12;
import com.google.android.gms.internal.ads.q22;
import com.google.android.gms.internal.ads.q92;
import com.google.android.gms.internal.ads.qz1;
import com.google.android.gms.internal.ads.r82;
import com.google.android.gms.internal.ads.s22;
import com.google.android.gms.internal.ads.ve0;
import com.google.android.gms.internal.ads.vt;
import com.google.android.gms.internal.ads.x42;
import com.google.android.gms.internal.ads.yf1;
import com.google.android.gms.internal.measurement.va_2;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.List;
import java.util.Objects;

import util.EnumOrdinals;

import flags.FlagRegistry;
import flags.ValueSupplier;

/**
 * The three overrides below (newKeyFormat, c and g) implement the interfaces listed here. The
 * class declares no instance fields, so the overrides read or change no per-instance state.
 */
public class AesEaxKeyParser implements yf1, q12,ValueSupplier {
    /**
     * Each array mixes literal integer entries with R.attr constants, and an entry's meaning to
     * any reader depends on its index. Inserting or reordering entries shifts every later index.
     * Final fixes only the array reference: the elements stay writable by any code that reaches
     * these public fields.
     */
    public static final int[] appBarLayoutAttrs = {16842964, 16843919, 16844096, com.iconchanger.black.iconpack.R.attr.elevation, com.iconchanger.black.iconpack.R.attr.expanded, com.iconchanger.black.iconpack.R.attr.liftOnScroll, com.iconchanger.black.iconpack.R.attr.liftOnScrollColor, com.iconchanger.black.iconpack.R.attr.liftOnScrollTargetViewId, com.iconchanger.black.iconpack.R.attr.statusBarForeground};
    public static final int[] appBarScrollAttrs = {com.iconchanger.black.iconpack.R.attr.layout_scrollEffect, com.iconchanger.black.iconpack.R.attr.layout_scrollFlags, com.iconchanger.black.iconpack.R.attr.layout_scrollInterpolator};
    public static final int[] badgeAttrs = {com.iconchanger.black.iconpack.R.attr.backgroundColor, com.iconchanger.black.iconpack.R.attr.badgeGravity, com.iconchanger.black.iconpack.R.attr.badgeHeight, com.iconchanger.black.iconpack.R.attr.badgeRadius, com.iconchanger.black.iconpack.R.attr.badgeShapeAppearance, com.iconchanger.black.iconpack.R.attr.badgeShapeAppearanceOverlay, com.iconchanger.black.iconpack.R.attr.badgeTextAppearance, com.iconchanger.black.iconpack.R.attr.badgeTextColor, com.iconchanger.black.iconpack.R.attr.badgeWidePadding, com.iconchanger.black.iconpack.R.attr.badgeWidth, com.iconchanger.black.iconpack.R.attr.badgeWithTextHeight, com.iconchanger.black.iconpack.R.attr.badgeWithTextRadius, com.iconchanger.black.iconpack.R.attr.badgeWithTextShapeAppearance, com.iconchanger.black.iconpack.R.attr.badgeWithTextShapeAppearanceOverlay, com.iconchanger.black.iconpack.R.attr.badgeWithTextWidth, com.iconchanger.black.iconpack.R.attr.horizontalOffset, com.iconchanger.black.iconpack.R.attr.horizontalOffsetWithText, com.iconchanger.black.iconpack.R.attr.maxCharacterCount, com.iconchanger.black.iconpack.R.attr.number, com.iconchanger.black.iconpack.R.attr.offsetAlignmentMode, com.iconchanger.black.iconpack.R.attr.verticalOffset, com.iconchanger.black.iconpack.R.attr.verticalOffsetWithText};
    public static final int[] navigationViewAttrs = {16843072, com.iconchanger.black.iconpack.R.attr.compatShadowEnabled, com.iconchanger.black.iconpack.R.attr.itemHorizontalTranslationEnabled};
    /**
     * Its first five entries match the first five of bottomSheetBehaviorAttrs in the same order.
     * The two arrays diverge after behavior_draggable.
     */
    public static final int[] bottomSheetAttrs = {16843039, 16843040, 16843840, com.iconchanger.black.iconpack.R.attr.backgroundTint, com.iconchanger.black.iconpack.R.attr.behavior_draggable, com.iconchanger.black.iconpack.R.attr.behavior_expandedOffset, com.iconchanger.black.iconpack.R.attr.behavior_fitToContents, com.iconchanger.black.iconpack.R.attr.behavior_halfExpandedRatio, com.iconchanger.black.iconpack.R.attr.behavior_hideable, com.iconchanger.black.iconpack.R.attr.behavior_peekHeight, com.iconchanger.black.iconpack.R.attr.behavior_saveFlags, com.iconchanger.black.iconpack.R.attr.behavior_significantVelocityThreshold, com.iconchanger.black.iconpack.R.attr.behavior_skipCollapsed, com.iconchanger.black.iconpack.R.attr.gestureInsetBottomIgnored, com.iconchanger.black.iconpack.R.attr.marginLeftSystemWindowInsets, com.iconchanger.black.iconpack.R.attr.marginRightSystemWindowInsets, com.iconchanger.black.iconpack.R.attr.marginTopSystemWindowInsets, com.iconchanger.black.iconpack.R.attr.paddingBottomSystemWindowInsets, com.iconchanger.black.iconpack.R.attr.paddingLeftSystemWindowInsets, com.iconchanger.black.iconpack.R.attr.paddingRightSystemWindowInsets, com.iconchanger.black.iconpack.R.attr.paddingTopSystemWindowInsets, com.iconchanger.black.iconpack.R.attr.shapeAppearance, com.iconchanger.black.iconpack.R.attr.shapeAppearanceOverlay, com.iconchanger.black.iconpack.R.attr.shouldRemoveExpandedCorners};
    public static final int[] chipAttrs = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, com.iconchanger.black.iconpack.R.attr.checkedIcon, com.iconchanger.black.iconpack.R.attr.checkedIconEnabled, com.iconchanger.black.iconpack.R.attr.checkedIconTint, com.iconchanger.black.iconpack.R.attr.checkedIconVisible, com.iconchanger.black.iconpack.R.attr.chipBackgroundColor, com.iconchanger.black.iconpack.R.attr.chipCornerRadius, com.iconchanger.black.iconpack.R.attr.chipEndPadding, com.iconchanger.black.iconpack.R.attr.chipIcon, com.iconchanger.black.iconpack.R.attr.chipIconEnabled, com.iconchanger.black.iconpack.R.attr.chipIconSize, com.iconchanger.black.iconpack.R.attr.chipIconTint, com.iconchanger.black.iconpack.R.attr.chipIconVisible, com.iconchanger.black.iconpack.R.attr.chipMinHeight, com.iconchanger.black.iconpack.R.attr.chipMinTouchTargetSize, com.iconchanger.black.iconpack.R.attr.chipStartPadding, com.iconchanger.black.iconpack.R.attr.chipStrokeColor, com.iconchanger.black.iconpack.R.attr.chipStrokeWidth, com.iconchanger.black.iconpack.R.attr.chipSurfaceColor, com.iconchanger.black.iconpack.R.attr.closeIcon, com.iconchanger.black.iconpack.R.attr.closeIconEnabled, com.iconchanger.black.iconpack.R.attr.closeIconEndPadding, com.iconchanger.black.iconpack.R.attr.closeIconSize, com.iconchanger.black.iconpack.R.attr.closeIconStartPadding, com.iconchanger.black.iconpack.R.attr.closeIconTint, com.iconchanger.black.iconpack.R.attr.closeIconVisible, com.iconchanger.black.iconpack.R.attr.ensureMinTouchTargetSize, com.iconchanger.black.iconpack.R.attr.hideMotionSpec, com.iconchanger.black.iconpack.R.attr.iconEndPadding, com.iconchanger.black.iconpack.R.attr.iconStartPadding, com.iconchanger.black.iconpack.R.attr.rippleColor, com.iconchanger.black.iconpack.R.attr.shapeAppearance, com.iconchanger.black.iconpack.R.attr.shapeAppearanceOverlay, com.iconchanger.black.iconpack.R.attr.showMotionSpec, com.iconchanger.black.iconpack.R.attr.textEndPadding, com.iconchanger.black.iconpack.R.attr.textStartPadding};
    public static final int[] clockFaceAttrs = {com.iconchanger.black.iconpack.R.attr.clockFaceBackgroundColor, com.iconchanger.black.iconpack.R.attr.clockNumberTextColor};
    /**
     * materialCircleRadius sits at index 1 here and is also the only entry of circularRevealAttrs.
     */
    public static final int[] clockHandAttrs = {com.iconchanger.black.iconpack.R.attr.clockHandColor, com.iconchanger.black.iconpack.R.attr.materialCircleRadius, com.iconchanger.black.iconpack.R.attr.selectorSize};
    /**
     * behavior_autoHide is at index 0 here and is also the single entry of fabBehaviorAttrs, so
     * both arrays read it at index 0.
     */
    public static final int[] extendedFabAttrs = {com.iconchanger.black.iconpack.R.attr.behavior_autoHide, com.iconchanger.black.iconpack.R.attr.behavior_autoShrink};
    public static final int[] fabBehaviorAttrs = {com.iconchanger.black.iconpack.R.attr.behavior_autoHide};
    public static final int[] frameLayoutAttrs = {16843017, 16843264, com.iconchanger.black.iconpack.R.attr.foregroundInsidePadding};
    public static final int[] spinnerAttrs = {16843296, 16843916, com.iconchanger.black.iconpack.R.attr.simpleItemLayout, com.iconchanger.black.iconpack.R.attr.simpleItemSelectedColor, com.iconchanger.black.iconpack.R.attr.simpleItemSelectedRippleColor, com.iconchanger.black.iconpack.R.attr.simpleItems};
    public static final int[] materialButtonAttrs = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, com.iconchanger.black.iconpack.R.attr.backgroundTint, com.iconchanger.black.iconpack.R.attr.backgroundTintMode, com.iconchanger.black.iconpack.R.attr.cornerRadius, com.iconchanger.black.iconpack.R.attr.elevation, com.iconchanger.black.iconpack.R.attr.icon, com.iconchanger.black.iconpack.R.attr.iconGravity, com.iconchanger.black.iconpack.R.attr.iconPadding, com.iconchanger.black.iconpack.R.attr.iconSize, com.iconchanger.black.iconpack.R.attr.iconTint, com.iconchanger.black.iconpack.R.attr.iconTintMode, com.iconchanger.black.iconpack.R.attr.rippleColor, com.iconchanger.black.iconpack.R.attr.shapeAppearance, com.iconchanger.black.iconpack.R.attr.shapeAppearanceOverlay, com.iconchanger.black.iconpack.R.attr.strokeColor, com.iconchanger.black.iconpack.R.attr.strokeWidth, com.iconchanger.black.iconpack.R.attr.toggleCheckedStateOnClick};
    public static final int[] materialButtonGroupAttrs = {16842766, com.iconchanger.black.iconpack.R.attr.checkedButton, com.iconchanger.black.iconpack.R.attr.selectionRequired, com.iconchanger.black.iconpack.R.attr.singleSelection};
    public static final int[] calendarAttrs = {16843277, com.iconchanger.black.iconpack.R.attr.dayInvalidStyle, com.iconchanger.black.iconpack.R.attr.daySelectedStyle, com.iconchanger.black.iconpack.R.attr.dayStyle, com.iconchanger.black.iconpack.R.attr.dayTodayStyle, com.iconchanger.black.iconpack.R.attr.nestedScrollable, com.iconchanger.black.iconpack.R.attr.rangeFillColor, com.iconchanger.black.iconpack.R.attr.yearSelectedStyle, com.iconchanger.black.iconpack.R.attr.yearStyle, com.iconchanger.black.iconpack.R.attr.yearTodayStyle};
    public static final int[] navigationMenuItemAttrs = {16843191, 16843192, 16843193, 16843194, com.iconchanger.black.iconpack.R.attr.itemFillColor, com.iconchanger.black.iconpack.R.attr.itemShapeAppearance, com.iconchanger.black.iconpack.R.attr.itemShapeAppearanceOverlay, com.iconchanger.black.iconpack.R.attr.itemStrokeColor, com.iconchanger.black.iconpack.R.attr.itemStrokeWidth, com.iconchanger.black.iconpack.R.attr.itemTextColor};
    public static final int[] compoundButtonAttrs = {16843015, com.iconchanger.black.iconpack.R.attr.buttonCompat, com.iconchanger.black.iconpack.R.attr.buttonIcon, com.iconchanger.black.iconpack.R.attr.buttonIconTint, com.iconchanger.black.iconpack.R.attr.buttonIconTintMode, com.iconchanger.black.iconpack.R.attr.buttonTint, com.iconchanger.black.iconpack.R.attr.centerIfNoTextEnabled, com.iconchanger.black.iconpack.R.attr.checkedState, com.iconchanger.black.iconpack.R.attr.errorAccessibilityLabel, com.iconchanger.black.iconpack.R.attr.errorShown, com.iconchanger.black.iconpack.R.attr.useMaterialThemeColors};
    /**
     * Both entries also appear in compoundButtonAttrs, at indexes 5 and 10 there but at 0 and 1
     * here, so the same attribute has different indexes in the two arrays.
     */
    public static final int[] materialCheckBoxAttrs = {com.iconchanger.black.iconpack.R.attr.buttonTint, com.iconchanger.black.iconpack.R.attr.useMaterialThemeColors};
    /**
     * This two-entry pair also appears inside several larger arrays in this class, such as
     * chipAttrs, materialButtonAttrs and snackbarAttrs, each time in this same order.
     */
    public static final int[] shapeAttrs = {com.iconchanger.black.iconpack.R.attr.shapeAppearance, com.iconchanger.black.iconpack.R.attr.shapeAppearanceOverlay};
    /**
     * Differs from textAppearanceLineHeightLegacyAttrs only in its first literal entry. The second
     * entry and lineHeight are shared at indexes 1 and 2.
     */
    public static final int[] textAppearanceLineHeightAttrs = {16843958, 16844159, com.iconchanger.black.iconpack.R.attr.lineHeight};
    public static final int[] textAppearanceLineHeightLegacyAttrs = {16842804, 16844159, com.iconchanger.black.iconpack.R.attr.lineHeight};
    public static final int[] toolbarAttrs = {com.iconchanger.black.iconpack.R.attr.logoAdjustViewBounds, com.iconchanger.black.iconpack.R.attr.logoScaleType, com.iconchanger.black.iconpack.R.attr.navigationIconTint, com.iconchanger.black.iconpack.R.attr.subtitleCentered, com.iconchanger.black.iconpack.R.attr.titleCentered};
    public static final int[] viewAttrs = {16843093, 16843097, 16843173, com.iconchanger.black.iconpack.R.attr.marginHorizontal, com.iconchanger.black.iconpack.R.attr.shapeAppearance};
    public static final int[] bottomNavigationAttrs = {com.iconchanger.black.iconpack.R.attr.backgroundTint, com.iconchanger.black.iconpack.R.attr.elevation, com.iconchanger.black.iconpack.R.attr.itemActiveIndicatorStyle, com.iconchanger.black.iconpack.R.attr.itemBackground, com.iconchanger.black.iconpack.R.attr.itemIconSize, com.iconchanger.black.iconpack.R.attr.itemIconTint, com.iconchanger.black.iconpack.R.attr.itemPaddingBottom, com.iconchanger.black.iconpack.R.attr.itemPaddingTop, com.iconchanger.black.iconpack.R.attr.itemRippleColor, com.iconchanger.black.iconpack.R.attr.itemTextAppearanceActive, com.iconchanger.black.iconpack.R.attr.itemTextAppearanceInactive, com.iconchanger.black.iconpack.R.attr.itemTextColor, com.iconchanger.black.iconpack.R.attr.labelVisibilityMode, com.iconchanger.black.iconpack.R.attr.menu};
    public static final int[] circularRevealAttrs = {com.iconchanger.black.iconpack.R.attr.materialCircleRadius};
    public static final int[] overlapAttrs = {com.iconchanger.black.iconpack.R.attr.behavior_overlapTop};
    public static final int[] shapeableImageAttrs = {com.iconchanger.black.iconpack.R.attr.cornerFamily, com.iconchanger.black.iconpack.R.attr.cornerFamilyBottomLeft, com.iconchanger.black.iconpack.R.attr.cornerFamilyBottomRight, com.iconchanger.black.iconpack.R.attr.cornerFamilyTopLeft, com.iconchanger.black.iconpack.R.attr.cornerFamilyTopRight, com.iconchanger.black.iconpack.R.attr.cornerSize, com.iconchanger.black.iconpack.R.attr.cornerSizeBottomLeft, com.iconchanger.black.iconpack.R.attr.cornerSizeBottomRight, com.iconchanger.black.iconpack.R.attr.cornerSizeTopLeft, com.iconchanger.black.iconpack.R.attr.cornerSizeTopRight};
    /**
     * Ends with coplanarSiblingViewId followed by the shape pair, unlike bottomSheetAttrs, whose
     * shape pair comes near its end after many behavior_ entries.
     */
    public static final int[] bottomSheetBehaviorAttrs = {16843039, 16843040, 16843840, com.iconchanger.black.iconpack.R.attr.backgroundTint, com.iconchanger.black.iconpack.R.attr.behavior_draggable, com.iconchanger.black.iconpack.R.attr.coplanarSiblingViewId, com.iconchanger.black.iconpack.R.attr.shapeAppearance, com.iconchanger.black.iconpack.R.attr.shapeAppearanceOverlay};
    public static final int[] snackbarAttrs = {16843039, com.iconchanger.black.iconpack.R.attr.actionTextColorAlpha, com.iconchanger.black.iconpack.R.attr.animationMode, com.iconchanger.black.iconpack.R.attr.backgroundOverlayColorAlpha, com.iconchanger.black.iconpack.R.attr.backgroundTint, com.iconchanger.black.iconpack.R.attr.backgroundTintMode, com.iconchanger.black.iconpack.R.attr.elevation, com.iconchanger.black.iconpack.R.attr.maxActionInlineWidth, com.iconchanger.black.iconpack.R.attr.shapeAppearance, com.iconchanger.black.iconpack.R.attr.shapeAppearanceOverlay};
    public static final int[] tabLayoutAttrs = {com.iconchanger.black.iconpack.R.attr.tabBackground, com.iconchanger.black.iconpack.R.attr.tabContentStart, com.iconchanger.black.iconpack.R.attr.tabGravity, com.iconchanger.black.iconpack.R.attr.tabIconTint, com.iconchanger.black.iconpack.R.attr.tabIconTintMode, com.iconchanger.black.iconpack.R.attr.tabIndicator, com.iconchanger.black.iconpack.R.attr.tabIndicatorAnimationDuration, com.iconchanger.black.iconpack.R.attr.tabIndicatorAnimationMode, com.iconchanger.black.iconpack.R.attr.tabIndicatorColor, com.iconchanger.black.iconpack.R.attr.tabIndicatorFullWidth, com.iconchanger.black.iconpack.R.attr.tabIndicatorGravity, com.iconchanger.black.iconpack.R.attr.tabIndicatorHeight, com.iconchanger.black.iconpack.R.attr.tabInlineLabel, com.iconchanger.black.iconpack.R.attr.tabMaxWidth, com.iconchanger.black.iconpack.R.attr.tabMinWidth, com.iconchanger.black.iconpack.R.attr.tabMode, com.iconchanger.black.iconpack.R.attr.tabPadding, com.iconchanger.black.iconpack.R.attr.tabPaddingBottom, com.iconchanger.black.iconpack.R.attr.tabPaddingEnd, com.iconchanger.black.iconpack.R.attr.tabPaddingStart, com.iconchanger.black.iconpack.R.attr.tabPaddingTop, com.iconchanger.black.iconpack.R.attr.tabRippleColor, com.iconchanger.black.iconpack.R.attr.tabSelectedTextAppearance, com.iconchanger.black.iconpack.R.attr.tabSelectedTextColor, com.iconchanger.black.iconpack.R.attr.tabTextAppearance, com.iconchanger.black.iconpack.R.attr.tabTextColor, com.iconchanger.black.iconpack.R.attr.tabUnboundedRipple};
    public static final int[] textAppearanceAttrs = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, com.iconchanger.black.iconpack.R.attr.fontFamily, com.iconchanger.black.iconpack.R.attr.fontVariationSettings, com.iconchanger.black.iconpack.R.attr.textAllCaps, com.iconchanger.black.iconpack.R.attr.textLocale};
    public static final int[] textInputLayoutFocusedAttrs = {com.iconchanger.black.iconpack.R.attr.textInputLayoutFocusedRectEnabled};
    public static final int[] textInputLayoutAttrs = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, com.iconchanger.black.iconpack.R.attr.boxBackgroundColor, com.iconchanger.black.iconpack.R.attr.boxBackgroundMode, com.iconchanger.black.iconpack.R.attr.boxCollapsedPaddingTop, com.iconchanger.black.iconpack.R.attr.boxCornerRadiusBottomEnd, com.iconchanger.black.iconpack.R.attr.boxCornerRadiusBottomStart, com.iconchanger.black.iconpack.R.attr.boxCornerRadiusTopEnd, com.iconchanger.black.iconpack.R.attr.boxCornerRadiusTopStart, com.iconchanger.black.iconpack.R.attr.boxStrokeColor, com.iconchanger.black.iconpack.R.attr.boxStrokeErrorColor, com.iconchanger.black.iconpack.R.attr.boxStrokeWidth, com.iconchanger.black.iconpack.R.attr.boxStrokeWidthFocused, com.iconchanger.black.iconpack.R.attr.counterEnabled, com.iconchanger.black.iconpack.R.attr.counterMaxLength, com.iconchanger.black.iconpack.R.attr.counterOverflowTextAppearance, com.iconchanger.black.iconpack.R.attr.counterOverflowTextColor, com.iconchanger.black.iconpack.R.attr.counterTextAppearance, com.iconchanger.black.iconpack.R.attr.counterTextColor, com.iconchanger.black.iconpack.R.attr.endIconCheckable, com.iconchanger.black.iconpack.R.attr.endIconContentDescription, com.iconchanger.black.iconpack.R.attr.endIconDrawable, com.iconchanger.black.iconpack.R.attr.endIconMinSize, com.iconchanger.black.iconpack.R.attr.endIconMode, com.iconchanger.black.iconpack.R.attr.endIconScaleType, com.iconchanger.black.iconpack.R.attr.endIconTint, com.iconchanger.black.iconpack.R.attr.endIconTintMode, com.iconchanger.black.iconpack.R.attr.errorAccessibilityLiveRegion, com.iconchanger.black.iconpack.R.attr.errorContentDescription, com.iconchanger.black.iconpack.R.attr.errorEnabled, com.iconchanger.black.iconpack.R.attr.errorIconDrawable, com.iconchanger.black.iconpack.R.attr.errorIconTint, com.iconchanger.black.iconpack.R.attr.errorIconTintMode, com.iconchanger.black.iconpack.R.attr.errorTextAppearance, com.iconchanger.black.iconpack.R.attr.errorTextColor, com.iconchanger.black.iconpack.R.attr.expandedHintEnabled, com.iconchanger.black.iconpack.R.attr.helperText, com.iconchanger.black.iconpack.R.attr.helperTextEnabled, com.iconchanger.black.iconpack.R.attr.helperTextTextAppearance, com.iconchanger.black.iconpack.R.attr.helperTextTextColor, com.iconchanger.black.iconpack.R.attr.hintAnimationEnabled, com.iconchanger.black.iconpack.R.attr.hintEnabled, com.iconchanger.black.iconpack.R.attr.hintTextAppearance, com.iconchanger.black.iconpack.R.attr.hintTextColor, com.iconchanger.black.iconpack.R.attr.passwordToggleContentDescription, com.iconchanger.black.iconpack.R.attr.passwordToggleDrawable, com.iconchanger.black.iconpack.R.attr.passwordToggleEnabled, com.iconchanger.black.iconpack.R.attr.passwordToggleTint, com.iconchanger.black.iconpack.R.attr.passwordToggleTintMode, com.iconchanger.black.iconpack.R.attr.placeholderText, com.iconchanger.black.iconpack.R.attr.placeholderTextAppearance, com.iconchanger.black.iconpack.R.attr.placeholderTextColor, com.iconchanger.black.iconpack.R.attr.prefixText, com.iconchanger.black.iconpack.R.attr.prefixTextAppearance, com.iconchanger.black.iconpack.R.attr.prefixTextColor, com.iconchanger.black.iconpack.R.attr.shapeAppearance, com.iconchanger.black.iconpack.R.attr.shapeAppearanceOverlay, com.iconchanger.black.iconpack.R.attr.startIconCheckable, com.iconchanger.black.iconpack.R.attr.startIconContentDescription, com.iconchanger.black.iconpack.R.attr.startIconDrawable, com.iconchanger.black.iconpack.R.attr.startIconMinSize, com.iconchanger.black.iconpack.R.attr.startIconScaleType, com.iconchanger.black.iconpack.R.attr.startIconTint, com.iconchanger.black.iconpack.R.attr.startIconTintMode, com.iconchanger.black.iconpack.R.attr.suffixText, com.iconchanger.black.iconpack.R.attr.suffixTextAppearance, com.iconchanger.black.iconpack.R.attr.suffixTextColor};
    public static final int[] checkableAttrs = {16842804, com.iconchanger.black.iconpack.R.attr.enforceMaterialTheme, com.iconchanger.black.iconpack.R.attr.enforceTextAppearance};

    /**
     * Created once when the class is initialized, with the constructor argument 1. It is then
     * shared by every user of this class.
     */
    public static final ve0 keyFactory = new ve0(1);

    /**
     * No method shown here reads instance state, so primaryParser, secondaryParser and
     * tertiaryParser all give the same results from newKeyFormat, c and g.
     */
    public static final AesEaxKeyParser primaryParser = new AesEaxKeyParser();
    public static final AesEaxKeyParser secondaryParser = new AesEaxKeyParser();

    public static final AesEaxKeyParser tertiaryParser = new AesEaxKeyParser();

    /**
     * Returns the result of the chained call va_2.q.a_6().u(). The read of FlagRegistry.flags
     * comes first so that class is initialized before va_2 is touched. Changing the order removes
     * that guarantee.
     */
    @Override
    public Object newKeyFormat() {
        // Read only so that the registry class is initialized first.
        List primaryKeyTemplate;
        primaryKeyTemplate = FlagRegistry.flags;
        return va_2.q.a_6().u();
    }

    /**
     * Takes an s22 that must be a q22 at runtime; any other implementation throws
     * ClassCastException at the first cast. Reads four q22 fields: p holds the type URL, r the
     * encoded key bytes, t the output-prefix value and u a value copied unchanged into the
     * builder.
     */
    @Override
    public vt c(s22 serializedKey) throws GeneralSecurityException {
        // A null p would throw NullPointerException at the equals call below rather than a
        // GeneralSecurityException.
        String typeUrl = ((q22) serializedKey).p;

        // Read only so that qz1 is initialized before parsing.
        g22 typeUrl1 = qz1.a;


        // Exact, case-sensitive string comparison. Any other URL, including one with extra
        // whitespace, is rejected.
        if (!typeUrl.equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
            // IllegalArgumentException is unchecked and not a GeneralSecurityException, so a
            // caller that catches only GeneralSecurityException will not catch a wrong-URL
            // failure.
            throw new IllegalArgumentException("Wrong type URL in call to AesEaxParameters.parseParameters");
        }


        x42 parseSerializedKey;
        try {
            // x42.A decodes the r bytes with r82.c. Any q92 it raises is caught below and rethrown
            // as a GeneralSecurityException, so the two decode failures reach callers as one
            // checked type.
            parseSerializedKey = x42.A(((q22) serializedKey).r, r82.c);


            // The check sits inside the try, but the GeneralSecurityException it throws is not a
            // q92, so it passes the catch unchanged. Only the value 0 from x() is accepted.
            if (parseSerializedKey.x() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
        } catch (q92 e) {
            // The q92 is not kept as the cause, so its detail is absent from the thrown exception.
            throw new GeneralSecurityException("Parsing AesEaxcKey failed");
        }

        // Every branch of the switch below either reassigns variant or throws, so it reaches pz1
        // only with the value from the switch.
        oz1 variant = oz1.d;

        Integer keySize;
        Integer ivSize;
        // Fixed at 16 rather than read from the serialized key, unlike the key and IV sizes.
        Integer tagSize = 16;
        // m() on the C() value gives the key length in bytes. The same C() value supplies the key
        // bytes through f() when the builder is filled.
        int size = parseSerializedKey.C().m();
        // Only the three AES key lengths pass. For example, a 24-byte key sets keySize to 24,
        // while a 20-byte key throws.
        if ((size == 16) || (size == 24) || (size == 32)) {
            keySize = size;
        } else {
            // InvalidAlgorithmParameterException is a subclass of GeneralSecurityException, so
            // callers catching the broader type still see bad key lengths.
            throw new InvalidAlgorithmParameterException(
                    String.format(
                            "Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are"
                                    + " supported",
                            size));
        }
        // x() on the B() value supplies the IV size in bytes. Only 12 and 16 pass, so 8 or 32
        // throws with that number in the message.
        int ivSizeBytes = parseSerializedKey.B().x();
        if ((ivSizeBytes == 12) || (ivSizeBytes == 16)) {
            ivSize = ivSizeBytes;
        } else {
            throw new GeneralSecurityException(
                    String.format(
                            "Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes",
                            ivSizeBytes));
        }

        // The t field is turned into an int by EnumOrdinals.ordinal, and that int picks the
        // variant.
        switch (EnumOrdinals.ordinal(((q22) serializedKey).t)) {
            // Ordinal 1 maps to oz1.b and ordinal 3 to oz1.d.
            case 1:
                variant = oz1.b;
                break;
            // Ordinals 2 and 4 both map to oz1.c, so two distinct prefix values give the same
            // variant. A record with ordinal 4 parses exactly as one with ordinal 2.
            case 2:
                variant = oz1.c;
                break;
            case 3:
                variant = oz1.d;
                break;
            case 4:
                variant = oz1.c;
                break;
            // Any other ordinal, such as 0 or 5, throws. The message includes p62.a applied to the
            // raw t value, not the ordinal.
            default:
                throw new GeneralSecurityException(
                        "Unable to parse OutputPrefixType: "
                                + p62.a(
                                ((q22) serializedKey).t));
        }
        if (keySize == null) {
            throw new GeneralSecurityException("Key size is not set");
        }
        if (ivSize == null) {
            throw new GeneralSecurityException("IV size is not set");
        }
        if (tagSize == null) {
            throw new GeneralSecurityException("Tag size is not set");
        }

        Integer keySize1 = keySize;
        Integer tagSize1 = tagSize;
        Integer ivSize1 = ivSize;
        Objects.requireNonNull(keySize1);
        Objects.requireNonNull(ivSize1);
        Objects.requireNonNull(tagSize1);

        // The pz1 is built from the key size, IV size and variant. The fixed tag size is not
        // passed to it.
        pz1 aesEaxParameters = new pz1(keySize1, ivSize1, variant);
        // All three builder fields are set before a() is called on the next steps. Calling a()
        // earlier would read unset fields.
        jz1 aesEaxKeyBuilder = new jz1();
        aesEaxKeyBuilder.a = aesEaxParameters;
        // The raw key bytes from C().f() go through e80.c before being stored in the builder.
        aesEaxKeyBuilder.b = e80.c(parseSerializedKey.C().f());
        // The u field of the serialized record is copied as is into the builder's c field.
        aesEaxKeyBuilder.c = ((q22) serializedKey).u;

        // The key comes from the builder's a() and is returned as a vt. Any checks a() makes on
        // the fields are its own.
        return aesEaxKeyBuilder.a();
    }

    // Scrambles one 32-bit block with the Murmur3 constants.
    public static int mixBits(int value) {
        // Multiplies in long, then casts to int before rotating, which keeps only the low 32 bits,
        // as int overflow would. The final product is cut back to 32 bits by the last cast. An
        // input of 0 stays 0 through each step, so zero maps to itself.
        return (int) (Integer.rotateLeft((int) (value * -862048943L), 15) * 461845907L);
    }

    /**
     * Casts keyFormat to ak0 and calls its g(). A non-ak0 argument throws ClassCastException and
     * null throws NullPointerException, both before any work is done.
     */
    @Override
    public void g(Object keyFormat) {
        ((ak0) keyFormat).g();
    }
}
