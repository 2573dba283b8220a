/*
 * Binds view_control, a MyFlowLayout root holding 21 TextViews whose ids cover gallery choice,
 * flashlight on and off, decode areas, scan-rect show and hide, several scan kinds, and preview
 * and spot start and stop. inflate creates the view and delegates to bind, which resolves every id
 * before constructing the binding, so an instance exists only when all 21 controls are present.
 * Callers then read the public fields to attach listeners or change text, and getRoot returns the
 * container for adding to a parent. The field order, the constructor's parameter order and the
 * lookup order in bind all follow the alphabetical order of the id names.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;
import com.dalvotor.gaga.base.sys.view.MyFlowLayout;

public final class ViewControlBinding implements ViewBinding {
  /**
   * The MyFlowLayout passed to bind; it is the only reference here that is not a TextView, and
   * getRoot returns it as is.
   */
  @NonNull
  private final MyFlowLayout root;

  /**
   * Every control field is typed TextView, so any TextView subclass, such as a Button, with the
   * matching id is accepted by the lookup.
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
   * Private, so instances come only from bind after all 21 lookups succeed. Every control
   * parameter has the same type, so two swapped arguments would still compile and silently bind
   * the wrong views; keep this order matched to the call in bind.
   */
  private ViewControlBinding(@NonNull MyFlowLayout root, @NonNull TextView chooseQrcdeFromGallery,
      @NonNull TextView closeFlashlight, @NonNull TextView decodeFullScreenArea,
      @NonNull TextView decodeScanBoxArea, @NonNull TextView hiddenScanRect,
      @NonNull TextView openFlashlight, @NonNull TextView scanAll, @NonNull TextView scanCode128,
      @NonNull TextView scanCustom, @NonNull TextView scanEan13, @NonNull TextView scanHighFrequency,
      @NonNull TextView scanOneDimension, @NonNull TextView scanQrCode,
      @NonNull TextView scanTwoDimension, @NonNull TextView showScanRect,
      @NonNull TextView startPreview, @NonNull TextView startSpot,
      @NonNull TextView startSpotShowrect, @NonNull TextView stopPreview,
      @NonNull TextView stopSpot, @NonNull TextView stopSpotHiddenrect) {
    this.root = root;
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
    return root;
  }

  @NonNull
  public static ViewControlBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes give no LayoutParams until the view is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the returned view is the MyFlowLayout itself rather than parent;
    // when attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.view_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewControlBinding bind(@NonNull View rootView) {
    // The first view not found breaks out of the block; its id is reported below.
    int id;
    // Ids are resolved alphabetically, so when several are missing the one reported is the first
    // by name. For example, with scan_all and stop_spot both absent, the exception cites scan_all
    // and stop_spot is never looked up. Each lookup costs a search under the root, so a failure
    // early in the list skips the remaining searches.
    missingId: {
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

      // Each step sets id before the lookup, so after a break the variable still holds the id that
      // failed, which the code after the block needs.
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

      // The cast happens only after all 21 lookups pass; a root that is not a MyFlowLayout throws
      // ClassCastException here, not the NullPointerException below.
      return new ViewControlBinding((MyFlowLayout) rootView, chooseQrcdeFromGallery,
          closeFlashlight, decodeFullScreenArea, decodeScanBoxArea, hiddenScanRect, openFlashlight,
          scanAll, scanCode128, scanCustom, scanEan13, scanHighFrequency, scanOneDimension, scanQrCode,
          scanTwoDimension, showScanRect, startPreview, startSpot, startSpotShowrect, stopPreview,
          stopSpot, stopSpotHiddenrect);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, for example
    // ending in id/stop_spot_hiddenrect, so the crash message names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
