/*
 * Builds the lesson-reader view as a left-to-right panel holding three things: a canvas of lesson
 * buttons, a vertical scrollbar and a hints button. The canvas observes each lesson button, and
 * the Hints object observes the hints button. Scrollbar movement comes back here as adjustment
 * events, which shift every object on the canvas vertically.
 */
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Image;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

public class Lecturer extends Component implements AdjustmentListener
{
  Dimension dimensions;
  Color     color;

  AppletBase applet;
  MScrollbar scrollbar;
  MPanel     panel;
  MCanvas    canvas;
  Hints      hints;

  public Lecturer(Dimension dimensions,Color color,AppletBase applet)
  {
    MObjecte  cursor;
    Image[]   image;

    this.dimensions=dimensions;
    this.color=color;
    this.applet=applet;

    setBounds(0,0,this.dimensions.width,this.dimensions.height);

    panel=new MPanel(dimensions);

    FlowLayout layout=new FlowLayout();
    layout.setHgap(1);
    panel.setLayout(layout);

    // The canvas is 85 pixels narrower than the view, leaving room beside it for the 17-pixel
    // scrollbar and the 61-pixel hints button. It is 9 pixels shorter, the same height as those
    // two.
    canvas=new MCanvas(new Dimension(this.dimensions.width-85,this.dimensions.height-9),this.color,this);
    // Order matters here: setTasques sizes its array from the count set just before, and
    // buidaTasques then clears that array.
    canvas.setNumTasques(Parametres.numLlicons);canvas.setTasques();
    canvas.buidaTasques();
      for(int i=0;i<Parametres.numLlicons;i++)
      {
        // Lesson i gets id i+3 and sits at x 5. Its y is 5 plus i spacings, so lesson 2 is at
        // 5+2*distanciaBotonsLecturer.
        cursor=new OKBoto(Parametres.dimensionsBotonsLecturer,Missatges.titolLlicons[i],Parametres.fontBotonsLecturer,i+3,Rutines.LEFT,new Dimension(5,5+Parametres.distanciaBotonsLecturer*i),canvas);
        cursor.getMObservable().addObserver(canvas);
        canvas.addMObjecte(cursor);
      }
    panel.add(canvas);

    scrollbar=new MScrollbar(Scrollbar.VERTICAL,0,20,0,Parametres.abastScrollBar,new Dimension(17,this.dimensions.height-9));
    scrollbar.addAdjustmentListener(this);
    scrollbar.setBounds(0,0,20,300);
    panel.add(scrollbar);

    image=Rutines.getImages(canvas,Imatges.imatgesBotoHints);
    MControl boto=new Mboto(new Dimension(61,this.dimensions.height-9),image[0],image[1],false,1492);
    hints=new Hints(this);
    boto.getMObservable().addObserver(hints);
    panel.add(boto);
  }

  public Panel getPanel()
  {
    return panel;
  }

  public MCanvas getCanvas()
  {
    return canvas;
  }

  public Hints getHints()
  {
    return hints;
  }

  public AppletBase getAppletBase()
  {
    return applet;
  }

  public boolean getEsApplet()
  {
    return applet.getEsApplet();
  }

  /**
   * All five adjustment types act the same way: the scrollbar's current value becomes the vertical
   * offset. With value 40, an object whose previous origin is (5,105) moves to (5,65).
   */
  public void adjustmentValueChanged(AdjustmentEvent event)
  {
    int  id=event.getAdjustmentType();
    int  valor=event.getValue();

    if(id==AdjustmentEvent.UNIT_DECREMENT)
    {
      canvas.mouObjectes(new Dimension(0,valor));
      return;
    }
    if(id==AdjustmentEvent.UNIT_INCREMENT)
    {
      canvas.mouObjectes(new Dimension(0,valor));
      return;
    }
    if(id==AdjustmentEvent.BLOCK_DECREMENT)
    {
      canvas.mouObjectes(new Dimension(0,valor));
      return;
    }
    if(id==AdjustmentEvent.BLOCK_INCREMENT)
    {
      canvas.mouObjectes(new Dimension(0,valor));
      return;
    }
    if(id==AdjustmentEvent.TRACK)
      canvas.mouObjectes(new Dimension(0,valor));
  }
}
