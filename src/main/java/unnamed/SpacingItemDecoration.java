/*
 * RecyclerView decoration that spaces module rows: a row gets top spacing once its module data
 * exists and its content has loaded, and the last adapter position also gets bottom spacing. Rows
 * whose holder is not a BaseModuleViewHolder keep the zero offsets set by the base implementation.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public float spacing = 0;


    public SpacingItemDecoration(float spacing){
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        super.getItemOffsets(outRect, view, parent, state);

        if(view == null)
            return;

        RecyclerView.ViewHolder tempHolder = parent.getChildViewHolder(view);

        if(tempHolder == null )
            return;

        if( !(tempHolder instanceof BaseModuleViewHolder)){
            return;
        }



        BaseModuleViewHolder holder = ((BaseModuleViewHolder) tempHolder);

        //Get module config
        ModuleData moduleData = holder.getModuleItem();
        // Last index of the holder's item count: with 5 items, bottom spacing applies at position
        // 4.
        int totalItemCount =holder.getItemCount()-1;
        int childAdapterPosition = parent.getChildAdapterPosition(view);

        //Top spacing for loaded modules, bottom spacing for the last item
        if (moduleData != null && holder.contentLoaded) {
            // The cast truncates, so a spacing of 12.7 becomes 12 pixels.
            outRect.top = (int) spacing;
        } else {
            outRect.top =  0;
        }
        if (childAdapterPosition == totalItemCount) {
            outRect.bottom = (int) spacing;
        }

    }

}
