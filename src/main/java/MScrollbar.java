/*
 * Scrollbar that reports its given dimensions as both preferred and minimum size, so layout
 * managers give it exactly that size.
 */
import java.awt.Dimension;
import java.awt.Scrollbar;

public class MScrollbar extends Scrollbar
{
  Dimension dimensions;

  public MScrollbar(int orientation,int value,int visible,int minimum,int maximum,Dimension dimensions)
  {
    super(orientation,value,visible,minimum,maximum);
    this.dimensions=dimensions;
  }

  public Dimension getPreferredSize()
  {
    return dimensions;
  }

  public Dimension getMinimumSize()
  {
    return dimensions;
  }
}
