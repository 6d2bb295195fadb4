/*
 * Callback that receives a Scenario plus a boolean, int or long value, with an int id in the long
 * case, and returns a boolean from each method.
 */
package unnamed;

public interface PropertyCallback {
    public boolean acceptBoolean(Scenario scenarios,boolean push);
    public boolean acceptWithLong(Scenario scenarios, int id,long push);
    public boolean acceptFlag(Scenario scenarios,boolean push);
    public boolean acceptInt(Scenario scenarios,int push);

}
