/*
 * Builds the binding for story_item from a view tree. sViewsWithIds assigns each id a slot, and
 * mapBindings fills a four-slot array with the root and the three views. The private constructor
 * passes slots 1 to 3 to the typed fields and registers the binding on the root. A rebind clears
 * only the dirty flag, since the layout binds no variables.
 */
package com.telsatia.new_games.all_games.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telsatia.new_games.all_games.R;

/**
 * Concrete binding for story_item. The layout binds no variables, so binding only finds views.
 */
@SuppressWarnings("all")
public class StoryItemBindingImpl extends StoryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets its own slot; slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.realName, 1);
        sViewsWithIds.put(R.id.storyContainer, 2);
        sViewsWithIds.put(R.id.storyIcon, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public StoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields; the casts follow the slot numbers set in the static block above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            );
        // Slot 0 is always the layout root, a LinearLayout here.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout carried for binding, now that the mapping has used it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root so that it can be retrieved from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit, meaning rebind everything.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and nothing is stored, because the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
