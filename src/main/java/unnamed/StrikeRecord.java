package unnamed;

import java.time.Instant;

public final class StrikeRecord {
  public String id;
  public String type;
  public Instant time;
  public String title;
  public boolean description;

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof StrikeRecord strike)) return false;
    if (!this.id.equals(strike.id)) return false;
    if (!this.type.equals(strike.type)) return false;
    if (!JsonUtils.areEqual(this.time, strike.time)) return false;
    if (!this.title.equals(strike.title)) return false;
    return this.description == strike.description;
  }

  @Override
  public final int hashCode() {
      int i = MergingStatisticsCounter.hashStep(this.id.hashCode() * 31, 31, this.type);

      Instant time = this.time;
      int j = MergingStatisticsCounter.hashStep((i + (time == null ? 0 : time.hashCode())) * 31, 31, this.title);

    return Boolean.hashCode(this.description) + j;
  }

  @Override
  public final String toString() {
    return KotlinHelpers.concat("Strike(id=", id, ", type=", type, ", time=").append(time).append(", title=").append(title)
            .append("").append(description).append(")").toString();
  }
}
