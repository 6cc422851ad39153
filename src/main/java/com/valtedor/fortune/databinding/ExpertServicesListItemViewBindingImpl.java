/*
 * Concrete binding for the services list item: it maps the ten child view ids to array slots, lets
 * mapBindings fill the array from the view tree, and passes the views on to the abstract parent.
 * Slot 0 is the root, which doubles as the back field, so no separate root field is kept. With no
 * variables or observed fields, the rebind cycle only sets and clears a one-bit dirty flag.
 */
package com.valtedor.fortune.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtedor.fortune.R;

public class ExpertServicesListItemViewBindingImpl extends ExpertServicesListItemViewBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 10 follow layout order; slot 0 stays reserved for the root.
    sViewsWithIds.put(R.id.serviceName, 1);
    sViewsWithIds.put(R.id.resTitle, 2);
    sViewsWithIds.put(R.id.normalT, 3);
    sViewsWithIds.put(R.id.normalM, 4);
    sViewsWithIds.put(R.id.onlineTitle, 5);
    sViewsWithIds.put(R.id.onlineT, 6);
    sViewsWithIds.put(R.id.onlineM, 7);
    sViewsWithIds.put(R.id.homeTitle, 8);
    sViewsWithIds.put(R.id.homeT, 9);
    sViewsWithIds.put(R.id.homeM, 10);
  }

  public ExpertServicesListItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 is the array size: root slot 0 plus the ten id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ExpertServicesListItemViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are handed over in alphabetical parameter order; for example, homeM is slot 10 and
    // serviceName is slot 1.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // back is the root, so clearing its tag removes the layout marker before setRootTag stores
    // this binding there.
    this.back.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used, since no variable needs its own bit.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and resetting under the lock invalidateAll uses leaves hasPendingBindings false
      // after each pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
