/*
 * add keeps samples in arrival order so the oldest can be trimmed from the front, while
 * getPercentile re-sorts them by value; sortMode remembers the current order so each switch costs
 * one sort. Removed samples are recycled through a five-slot pool.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Sliding window of weighted samples, oldest dropped first, used to estimate
 * percentiles of the sample values.
 */
public class PercentileWindow {

    public static final Comparator<Sample> BY_ORDER = (s0, s1) -> s0.order - s1.order;

    public static final Comparator<Sample> BY_VALUE = (s0, s1) -> Float.compare(s0.value, s1.value);

    public static class Sample {
        public int order;
        public int weight;
        public float value;
    }

    public final ArrayList<Sample> samples;
    public final Sample[] freePool;
    // -1: unsorted, 0: sorted by value, 1: sorted by order
    public int sortMode;
    public int sequence;
    public int totalWeight;
    public int freeCount;
    public final int maxWeight;

    public PercentileWindow(int maxWeight) {
        this.maxWeight = maxWeight;
        freePool = new Sample[5];
        samples = new ArrayList<>();
        sortMode = -1;
    }

    public void add(int weight, float value) {
        sortByOrder();
        
        Sample ss;
        if (freeCount > 0) {
            ss = freePool[--freeCount];
        } else {
            ss = new Sample();
        }
        ss.order = sequence++;
        ss.weight = weight;
        ss.value = value;
        samples.add(ss);
        totalWeight += weight;
        
        // Trims weight from the oldest sample until the total fits: with maxWeight 10, weights 4
        // and 5, adding 3 gives 12, so the oldest drops from 4 to 2 and the total returns to 10.
        while (totalWeight > maxWeight) {
            int toRemove = totalWeight - maxWeight;
            ss = samples.get(0);
            if (ss.weight <= toRemove) {
                totalWeight -= ss.weight;
                samples.remove(0);
                // Samples beyond the pool's five slots are simply dropped.
                if (freeCount < freePool.length) {
                    freePool[freeCount++] = ss;
                }
            } else {
                ss.weight -= toRemove;
                totalWeight -= toRemove;
            }
        }
    }

    public final void sortByOrder() {
        if (sortMode != 1) {
            Collections.sort(samples, BY_ORDER);
            sortMode = 1;
        }
    }

    public final void sortByValue() {
        if (sortMode != 0) {
            Collections.sort(samples, BY_VALUE);
            sortMode = 0;
        }
    }

    public float getPercentile(float p) {
        sortByValue();
        // Returns the first value, in ascending order, whose running weight reaches p of the
        // total: values 1, 5, 9 with weights 2, 3, 5 and p 0.5 give a target of 5, reached at
        // value 5.
        float pw = p * totalWeight;
        int iw = 0;
        
        for (int i = 0; i < samples.size(); i++) {
            Sample ss = samples.get(i);
            iw += ss.weight;
            if (iw >= pw) {
                return ss.value;
            }
        }
        
        if (samples.isEmpty()) {
            return Float.NaN;
        }
        // Reached when the target exceeds the total weight, as with p above 1, and then gives the
        // largest value.
        return samples.get(samples.size() - 1).value;
    }

    /**
     * Leaves the free pool intact, so recycled samples survive a reset.
     */
    public void reset() {
        samples.clear();
        sortMode = -1;
        sequence = 0;
        totalWeight = 0;
    }
}
