/*
 * Panel that reports its given dimensions as both preferred and minimum size, so layouts keep it
 * fixed. It paints itself light grey with a double 3D border.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Panel;

public class MPanel extends Panel
{
  Dimension dimensions;

  public MPanel(Dimension dimensions)
  {
    this.dimensions=dimensions;
  }

  public void paint(Graphics g)
  {
    g.setColor(Color.lightGray);
    g.fill3DRect(1,1,dimensions.width-2,dimensions.height-2,false);
    g.fill3DRect(2,2,dimensions.width-4,dimensions.height-4,true);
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
