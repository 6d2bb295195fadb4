/*
 * Pages through a list of MVC items, building one MVCSlidePageFragment per item. It also reports a
 * carousel image's measured size on the bus once. The item list is set from outside with
 * setMVCItems and is read by getCount, getItem and getMvcItem. Each update pass ends in
 * finishUpdate, which checks the image sizes.
 */
package com.galdavan.accountcenter.ui.rewards;

import ads.com.squareup.otto.Bus;
import ads.javax.inject.Inject;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galdavan.accountcenter.Injector;
import com.galdavan.accountcenter.R;
import com.galdavan.accountcenter.network.model.response.rewards.common.MVCItem;
import com.galdavan.accountcenter.ui.mvc.MVCSlidePageFragment;

import java.util.List;

public class MVCSlidePagerAdapter extends FragmentStatePagerAdapter
{

    public List<MVCItem> mvcItems;
    @Inject
    public Bus bus;
    public boolean measured;
    public int initialCardImageHeight;

    public MVCSlidePagerAdapter(FragmentManager fm)
    {
        super(fm);
        // The bus is injected in the constructor, so it is ready before the first finishUpdate.
        Injector.inject(this);
    }

    private boolean hasMVCItems()
    {
        return this.mvcItems != null && this.mvcItems.size() != 0;
    }

    @Override
    public void finishUpdate(ViewGroup container)
    {
        super.finishUpdate(container);
        View carouselCardImage = container.findViewById(R.id.adsnac_carousel_card_image);
        View carouselRewardImage = container.findViewById(R.id.adsnac_carousel_rewards_image);

        // This records the first non-zero card height. On that same pass the card branch below
        // cannot post, because the height equals the stored value: for example, 200 is stored
        // first and a later 240 triggers the post.
        if (carouselCardImage != null && this.initialCardImageHeight == 0 && carouselCardImage.getMeasuredHeight() != 0){
            this.initialCardImageHeight = carouselCardImage.getMeasuredHeight();
        }

        if (!measured && carouselCardImage != null && carouselCardImage.getMeasuredHeight() != 0 && carouselCardImage.getMeasuredHeight() != this.initialCardImageHeight) {
            bus.post(new CardContainerMeasurementRequest(carouselCardImage.getMeasuredHeight(), carouselCardImage.getMeasuredWidth()));
            measured = true;
        } else if (!measured && carouselRewardImage != null && carouselRewardImage.getMeasuredHeight() != 0) {
            bus.post(new CardContainerMeasurementRequest(carouselRewardImage.getMeasuredHeight(), carouselRewardImage.getMeasuredWidth()));
            measured = true;
        }
    }

    @Override
    public int getCount()
    {
        return this.hasMVCItems() ? mvcItems.size() : 0;
    }

    @Override
    public Fragment getItem(int position)
    {
        // A new fragment is made on each call, with no check for a null list.
        return MVCSlidePageFragment.newInstance(mvcItems.get(position));
    }

    public MVCItem getMvcItem(int position)
    {
        return this.hasMVCItems() ? this.mvcItems.get(position) : null;
    }

    public void setMVCItems(List<MVCItem> mvcItems)
    {
        this.mvcItems = mvcItems;
    }

    @Override
    public int getItemPosition(Object object){
        // POSITION_NONE marks every page as changed, so notifyDataSetChanged rebuilds all pages
        // from the current items.
        return POSITION_NONE;
    }

    public interface Factory
    {
        MVCSlidePagerAdapter createInstance(FragmentManager fm);
    }
}
