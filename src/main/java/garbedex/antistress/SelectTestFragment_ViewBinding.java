/*
 * Binds SelectTestFragment's RecyclerView from the inflated layout and throws if the recyclerview
 * id is missing or is not a RecyclerView. unbind nulls the field once and throws on any later
 * call.
 */
package garbedex.antistress;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectTestFragment_ViewBinding implements Unbinder {
    private SelectTestFragment target;

    public SelectTestFragment_ViewBinding(SelectTestFragment target, View source) {
        this.target = target;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    }

    public void unbind() {
        SelectTestFragment target = this.target;
        if (target != null) {
            this.target = null;
            target.mRecyclerView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
