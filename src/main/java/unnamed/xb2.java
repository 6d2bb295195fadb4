package unnamed;

/**
 * Interface extending dc2 with accessors returning xb2, ry2 and fy2.
 */
public interface xb2 extends dc2 {
  xb2 a();

  ry2 j();

  fy2 r();
}
