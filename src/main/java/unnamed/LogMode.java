/*
 * Three logging output modes: pretty, debug, or none.
 */
package unnamed;

public enum LogMode
{
  PRETTY, 

  DEBUG, 

  NONE;
}
