/*
 * Holds a straight segment as an origin point and an end point.
 */
import java.awt.Dimension;

public class Line
{
  public Dimension  origen,acabament;

  public Line(Dimension origen,Dimension acabament)
  {
    this.origen=origen;
    this.acabament=acabament;
  }
}
