/*
 * Produces DateAndPlaceConverter objects for Dagger from a TimeFormatter, a ZonedDateTimeFormatter
 * and a ReverseGeocodeUseCase. create only records the three providers. Each get resolves them in
 * that order, and newInstance forwards the values by position to the converter constructor.
 */
package com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter;

import com.meldalio.common.location.ReverseGeocodeUseCase;
import com.meldalio.logbook.common.time.ZonedDateTimeFormatter;
import com.meldalio.time.format.api.TimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DateAndPlaceConverter_Factory implements Factory<DateAndPlaceConverter> {
  private final Provider<TimeFormatter> timeFormatterProvider;

  /**
   * Named zonedDateFormatterProvider; its value lands in the zonedDateFormatter parameter of
   * newInstance.
   */
  private final Provider<ZonedDateTimeFormatter> zonedDateFormatterProvider;

  private final Provider<ReverseGeocodeUseCase> reverseGeocodeUseCaseProvider;

  private DateAndPlaceConverter_Factory(Provider<TimeFormatter> timeFormatterProvider,
      Provider<ZonedDateTimeFormatter> zonedDateFormatterProvider,
      Provider<ReverseGeocodeUseCase> reverseGeocodeUseCaseProvider) {
    this.timeFormatterProvider = timeFormatterProvider;
    this.zonedDateFormatterProvider = zonedDateFormatterProvider;
    this.reverseGeocodeUseCaseProvider = reverseGeocodeUseCaseProvider;
  }

  @Override
  public DateAndPlaceConverter get() {
    // No dependency, the reverse geocoding use case included, is obtained until this call, and
    // every call yields a separate converter.
    return newInstance(timeFormatterProvider.get(), zonedDateFormatterProvider.get(), reverseGeocodeUseCaseProvider.get());
  }

  public static DateAndPlaceConverter_Factory create(
      Provider<TimeFormatter> timeFormatterProvider,
      Provider<ZonedDateTimeFormatter> zonedDateFormatterProvider,
      Provider<ReverseGeocodeUseCase> reverseGeocodeUseCaseProvider) {
    return new DateAndPlaceConverter_Factory(timeFormatterProvider, zonedDateFormatterProvider, reverseGeocodeUseCaseProvider);
  }

  public static DateAndPlaceConverter newInstance(TimeFormatter timeFormatter,
      ZonedDateTimeFormatter zonedDateFormatter,
      ReverseGeocodeUseCase reverseGeocodeUseCase) {
    return new DateAndPlaceConverter(timeFormatter, zonedDateFormatter, reverseGeocodeUseCase);
  }
}
