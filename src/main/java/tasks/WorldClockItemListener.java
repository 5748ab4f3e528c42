package tasks;

import com.cydavio.digitalclock.WorldClockFinal.WorldClockList;

/**
 * Ties CityAdapter to its picker; AlarmMenuClickListener reaches the picker through it.
 */
public final class WorldClockItemListener {
    /**
     * Held so row clicks can reach the open picker.
     */
    public final WorldClockList worldClockList;

    public WorldClockItemListener(WorldClockList worldClockList) {
        this.worldClockList = worldClockList;
    }
}
