/*
 * Measures elapsed milliseconds for a named timer. start records the first start time, and
 * getValue returns stopTime minus startTime once stopTime is set, otherwise the time elapsed so
 * far.
 */
package unnamed;

/**
 * 经过的计时器
 */
public class ElapsedTimer extends TimerBase<Long> {

    /** 开始时间  */
    public Long startTime = null;

    /**
     * 停止时间
     */
    public Long stopTime = null;

    /**
     * 构造方法
     */
    public ElapsedTimer(String name){
        // For example, the name "load" becomes "load-timer".
        super(name + "-timer");
    }

    /**
     * 获取经过的毫秒数
     * @return 经过的毫秒数，未开始时为null
     */
    @Override
    public Long getValue() {
        if(startTime == null){
            return null;
        }
        if(stopTime != null){
            return stopTime - startTime;
        }
        return System.currentTimeMillis() - startTime;
    }

    /**
     * 开始
     */
    public void start(){
        // Repeated calls keep the first start time.
        if(startTime == null){
            startTime = System.currentTimeMillis();
        }
    }
}
