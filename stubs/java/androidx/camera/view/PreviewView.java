// Stand-in for androidx.camera:camera-view (not served by the registries here). A camera is a
// device this host does not have, so the preview is a plain FrameLayout.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {
  public PreviewView(Context context) {
    super(context);
  }

  public PreviewView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
