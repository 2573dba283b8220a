/*
 * Adapts Android View clicks to a shared Listener: each instance keeps a source id and passes it
 * with the clicked view, so one listener can serve many sources.
 */
package chat.module.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
  public interface Listener {
    void _internalCallbackOnClick(int sourceId, View view);
  }

  public final OnClickListener.Listener listener;

  public final int sourceId;

  public OnClickListener(OnClickListener.Listener listener, int sourceId) {
    this.listener = listener;
    this.sourceId = sourceId;
  }

  @Override
  public void onClick(View view) {
    listener._internalCallbackOnClick(sourceId, view);
  }
}
