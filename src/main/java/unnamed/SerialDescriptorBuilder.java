/*
 * Accumulates per-element data in four parallel lists that addElement keeps in step, and uses a
 * hash set to reject repeated element names.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** Collects element names, descriptors, annotations and optional flags for a serial descriptor. */
public final class SerialDescriptorBuilder {
  public final String serialName;
  public final ArrayList elementNames;
  /**
   * Holds the same names as elementNames for fast duplicate checks. The result of its add call
   * decides whether an element is accepted.
   */
  public final HashSet elementNameSet;
  public final ArrayList elementDescriptors;
  public final ArrayList elementAnnotations;
  public final ArrayList elementOptionals;
  public List annotations;

  public SerialDescriptorBuilder(String serialName) {
    this.serialName = serialName;
    this.annotations = EmptyList.INSTANCE;
    this.elementNames = new ArrayList();
    this.elementNameSet = new HashSet();
    this.elementDescriptors = new ArrayList();
    this.elementAnnotations = new ArrayList();
    this.elementOptionals = new ArrayList();
  }

  /**
   * Appends to all four lists at the same index, with no annotations and optional set to false. A
   * second add of a name such as "id" leaves every list unchanged and reports through
   * ProtocolChecks.fail, naming the serial name.
   */
  public static void addElement(
      SerialDescriptorBuilder serialDescriptorBuilder, String elementName, SerialDescriptor descriptor) {
    if (serialDescriptorBuilder.elementNameSet.add(elementName)) {
      serialDescriptorBuilder.elementNames.add(elementName);
      serialDescriptorBuilder.elementDescriptors.add(descriptor);
      serialDescriptorBuilder.elementAnnotations.add(EmptyList.INSTANCE);
      serialDescriptorBuilder.elementOptionals.add(Boolean.FALSE);
      return;
    }
    ProtocolChecks.fail(
        "Element with name '",
        elementName,
        "' is already registered in ",
        serialDescriptorBuilder.serialName);
  }
}
