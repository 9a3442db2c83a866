package unnamed;

public final class TransformParams
{
  public float offsetX;
  public float offsetY;
  public float rotationX;
  public float rotationY;
  public float rotationZ;
  public float scaleX = 1.0F;
  public float scaleY = 1.0F;
  public float cameraDistance = 8.0F;
  public long transformOrigin;

  public TransformParams()
  {
    int flags = TransformOrigin.FLAGS;
    this.transformOrigin = TransformOrigin.CENTER;
  }
}
