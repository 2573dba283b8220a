/*
 * Binds the activity_layout_speech_recognition layout, whose only required child is a FrameLayout
 * with ID im_chat_container under a LinearLayout root. inflate builds and optionally attaches the
 * tree. bind then finds the container and returns the binding, or throws naming the ID if it is
 * absent.
 */
package com.dalvotor.gaga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotor.gaga.R;

/**
 * 语音识别
 */
public final class ActivityLayoutSpeechRecognitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout imChatContainer;

  /**
   * Private, so every instance comes from bind and its container field is never null.
   */
  private ActivityLayoutSpeechRecognitionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout imChatContainer) {
    this.rootView = rootView;
    this.imChatContainer = imChatContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLayoutSpeechRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLayoutSpeechRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false. When attachToParent is true the root is added to parent
    // below, which therefore must not be null.
    View root = inflater.inflate(R.layout.activity_layout_speech_recognition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLayoutSpeechRecognitionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      FrameLayout imChatContainer = rootView.findViewById(R.id.im_chat_container);
      if (imChatContainer == null) {
        id = R.id.im_chat_container;
        break missingId;
      }

      return new ActivityLayoutSpeechRecognitionBinding((LinearLayout) rootView, imChatContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
