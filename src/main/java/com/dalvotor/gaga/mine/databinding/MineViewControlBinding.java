/*
 * Binds the layout mine_view_control to a typed object. inflate builds the view tree, and bind
 * looks up twenty-one TextViews by ID under the root and passes them, with the root, to the
 * private constructor. A binding exists only once every child view has been found. The first
 * absent view stops binding with a NullPointerException that names its resource ID. Callers read
 * the child views through the public final fields and the root through getRoot.
 */
package com.dalvotor.gaga.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.base.sys.view.MyFlowLayout;
import com.dalvotor.gaga.mine.R;

public final class MineViewControlBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout. It is typed as MyFlowLayout because bind casts the
   * root view to that type, and getRoot returns it unchanged.
   */
  @NonNull
  private final MyFlowLayout rootView;

  /**
   * Each public field is the child view found under the R.id of the matching snake_case name; for
   * example, chooseQrcdeFromGallery comes from R.id.choose_qrcde_from_gallery. No field is null
   * once the object exists, because bind throws before construction otherwise.
   */
  @NonNull
  public final TextView chooseQrcdeFromGallery;

  @NonNull
  public final TextView closeFlashlight;

  @NonNull
  public final TextView decodeFullScreenArea;

  @NonNull
  public final TextView decodeScanBoxArea;

  @NonNull
  public final TextView hiddenScanRect;

  @NonNull
  public final TextView openFlashlight;

  @NonNull
  public final TextView scanAll;

  @NonNull
  public final TextView scanCode128;

  @NonNull
  public final TextView scanCustom;

  @NonNull
  public final TextView scanEan13;

  @NonNull
  public final TextView scanHighFrequency;

  @NonNull
  public final TextView scanOneDimension;

  @NonNull
  public final TextView scanQrCode;

  @NonNull
  public final TextView scanTwoDimension;

  @NonNull
  public final TextView showScanRect;

  @NonNull
  public final TextView startPreview;

  @NonNull
  public final TextView startSpot;

  @NonNull
  public final TextView startSpotShowrect;

  @NonNull
  public final TextView stopPreview;

  @NonNull
  public final TextView stopSpot;

  @NonNull
  public final TextView stopSpotHiddenrect;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null. It stores the references without further checks.
   */
  private MineViewControlBinding(@NonNull MyFlowLayout rootView,
      @NonNull TextView chooseQrcdeFromGallery, @NonNull TextView closeFlashlight,
      @NonNull TextView decodeFullScreenArea, @NonNull TextView decodeScanBoxArea,
      @NonNull TextView hiddenScanRect, @NonNull TextView openFlashlight,
      @NonNull TextView scanAll, @NonNull TextView scanCode128, @NonNull TextView scanCustom,
      @NonNull TextView scanEan13, @NonNull TextView scanHighFrequency,
      @NonNull TextView scanOneDimension, @NonNull TextView scanQrCode,
      @NonNull TextView scanTwoDimension, @NonNull TextView showScanRect,
      @NonNull TextView startPreview, @NonNull TextView startSpot,
      @NonNull TextView startSpotShowrect, @NonNull TextView stopPreview,
      @NonNull TextView stopSpot, @NonNull TextView stopSpotHiddenrect) {
    this.rootView = rootView;
    this.chooseQrcdeFromGallery = chooseQrcdeFromGallery;
    this.closeFlashlight = closeFlashlight;
    this.decodeFullScreenArea = decodeFullScreenArea;
    this.decodeScanBoxArea = decodeScanBoxArea;
    this.hiddenScanRect = hiddenScanRect;
    this.openFlashlight = openFlashlight;
    this.scanAll = scanAll;
    this.scanCode128 = scanCode128;
    this.scanCustom = scanCustom;
    this.scanEan13 = scanEan13;
    this.scanHighFrequency = scanHighFrequency;
    this.scanOneDimension = scanOneDimension;
    this.scanQrCode = scanQrCode;
    this.scanTwoDimension = scanTwoDimension;
    this.showScanRect = showScanRect;
    this.startPreview = startPreview;
    this.startSpot = startSpot;
    this.startSpotShowrect = startSpotShowrect;
    this.stopPreview = stopPreview;
    this.stopSpot = stopSpot;
    this.stopSpotHiddenrect = stopSpotHiddenrect;
  }

  @Override
  @NonNull
  public MyFlowLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the view is left detached and the caller must add getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static MineViewControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater only so the root's layout params are created for that
   * container. Attachment there is always false and is done here with addView when attachToParent
   * is true, so parent must be non-null in that case.
   */
  @NonNull
  public static MineViewControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_view_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child in a fixed order inside the labeled block missingId. A null from
   * findViewById breaks out of the block, which skips the constructor call and falls through to
   * the throw.
   */
  @NonNull
  public static MineViewControlBinding bind(@NonNull View rootView) {
    // id is declared outside the block so that after a break it still holds the ID of the lookup
    // that failed. For example, if R.id.scan_ean13 is absent, the checks stop there and that ID is
    // the one reported.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported when several views are absent:
      // only the first missing one in this sequence is named.
      id = R.id.choose_qrcde_from_gallery;
      TextView chooseQrcdeFromGallery = rootView.findViewById(id);
      if (chooseQrcdeFromGallery == null) {
        break missingId;
      }

      id = R.id.close_flashlight;
      TextView closeFlashlight = rootView.findViewById(id);
      if (closeFlashlight == null) {
        break missingId;
      }

      id = R.id.decode_full_screen_area;
      TextView decodeFullScreenArea = rootView.findViewById(id);
      if (decodeFullScreenArea == null) {
        break missingId;
      }

      id = R.id.decode_scan_box_area;
      TextView decodeScanBoxArea = rootView.findViewById(id);
      if (decodeScanBoxArea == null) {
        break missingId;
      }

      id = R.id.hidden_scan_rect;
      TextView hiddenScanRect = rootView.findViewById(id);
      if (hiddenScanRect == null) {
        break missingId;
      }

      id = R.id.open_flashlight;
      TextView openFlashlight = rootView.findViewById(id);
      if (openFlashlight == null) {
        break missingId;
      }

      id = R.id.scan_all;
      TextView scanAll = rootView.findViewById(id);
      if (scanAll == null) {
        break missingId;
      }

      id = R.id.scan_code128;
      TextView scanCode128 = rootView.findViewById(id);
      if (scanCode128 == null) {
        break missingId;
      }

      id = R.id.scan_custom;
      TextView scanCustom = rootView.findViewById(id);
      if (scanCustom == null) {
        break missingId;
      }

      id = R.id.scan_ean13;
      TextView scanEan13 = rootView.findViewById(id);
      if (scanEan13 == null) {
        break missingId;
      }

      id = R.id.scan_high_frequency;
      TextView scanHighFrequency = rootView.findViewById(id);
      if (scanHighFrequency == null) {
        break missingId;
      }

      id = R.id.scan_one_dimension;
      TextView scanOneDimension = rootView.findViewById(id);
      if (scanOneDimension == null) {
        break missingId;
      }

      id = R.id.scan_qr_code;
      TextView scanQrCode = rootView.findViewById(id);
      if (scanQrCode == null) {
        break missingId;
      }

      id = R.id.scan_two_dimension;
      TextView scanTwoDimension = rootView.findViewById(id);
      if (scanTwoDimension == null) {
        break missingId;
      }

      id = R.id.show_scan_rect;
      TextView showScanRect = rootView.findViewById(id);
      if (showScanRect == null) {
        break missingId;
      }

      id = R.id.start_preview;
      TextView startPreview = rootView.findViewById(id);
      if (startPreview == null) {
        break missingId;
      }

      id = R.id.start_spot;
      TextView startSpot = rootView.findViewById(id);
      if (startSpot == null) {
        break missingId;
      }

      id = R.id.start_spot_showrect;
      TextView startSpotShowrect = rootView.findViewById(id);
      if (startSpotShowrect == null) {
        break missingId;
      }

      id = R.id.stop_preview;
      TextView stopPreview = rootView.findViewById(id);
      if (stopPreview == null) {
        break missingId;
      }

      id = R.id.stop_spot;
      TextView stopSpot = rootView.findViewById(id);
      if (stopSpot == null) {
        break missingId;
      }

      id = R.id.stop_spot_hiddenrect;
      TextView stopSpotHiddenrect = rootView.findViewById(id);
      if (stopSpotHiddenrect == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a MyFlowLayout. Any other root type throws
      // ClassCastException here, even after every child lookup has succeeded.
      return new MineViewControlBinding((MyFlowLayout) rootView, chooseQrcdeFromGallery,
          closeFlashlight, decodeFullScreenArea, decodeScanBoxArea, hiddenScanRect, openFlashlight,
          scanAll, scanCode128, scanCustom, scanEan13, scanHighFrequency, scanOneDimension,
          scanQrCode, scanTwoDimension, showScanRect, startPreview, startSpot, startSpotShowrect,
          stopPreview, stopSpot, stopSpotHiddenrect);
    }
    // getResourceName turns the numeric ID into its full resource name in package:type/entry form,
    // so the message names the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the @NonNull contract of bind and of both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
