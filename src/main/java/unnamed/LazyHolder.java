package unnamed;

import java.io.IOException;

public class LazyHolder {

  public volatile ProtoMessage result;

  public ByteString source;

  public ExtensionRegistryLite sourceFactory;

  public volatile boolean resultReady;

  /**
   * Double-checked: the first result wins and later calls change nothing. If source is set, it is
   * parsed with newResult's parser instead. A parse failure stores newResult itself as the
   * result.
   */
  public void setResult(ProtoMessage newResult) {
    if (result != null) return;
    synchronized (this) {
      if (result != null) return;
      try {
        if (source != null) {
          result = (ProtoMessage) newResult.getParserForType().parseFrom(source, sourceFactory);
        } else {
          result = newResult;
        }
      } catch (IOException e) {
        result = newResult;
      }
    }
  }

  public int getSize() {
    // Only replaceResult sets resultReady. Until then the size comes from source.
    if (resultReady) {
      return result.getSerializedSize();
    } else {
      return source.size();
    }
  }

  public ProtoMessage getOrSetResult(ProtoMessage value) {
    setResult(value);
    return result;
  }

  /**
   * Returns the previous result, possibly null. It drops source so later sizes come from the new
   * value.
   */
  public ProtoMessage replaceResult(ProtoMessage value) {
    ProtoMessage originalValue = result;
    result = value;
    source = null;
    resultReady = true;
    return originalValue;
  }
}
