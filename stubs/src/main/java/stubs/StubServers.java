// Starts the stand-ins for the back office API and the weather API together, written for local
// runs: java stubs.StubServers [backOfficePort] [weatherPort] (0 or none = a free port). Prints
// both base URLs and runs until stopped.
package stubs;

import java.util.concurrent.CountDownLatch;

public final class StubServers {

    private StubServers() {
    }

    public static void main(String[] args) throws InterruptedException {
        int backOfficePort = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        int weatherPort = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        BackOfficeStub backOffice = BackOfficeStub.start(backOfficePort);
        WeatherStub weather = WeatherStub.start(weatherPort);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            backOffice.stop();
            weather.stop();
        }));
        System.out.println("Back office API stand-in: " + backOffice.baseUrl());
        System.out.println("Weather API stand-in: " + weather.baseUrl());
        new CountDownLatch(1).await();
    }
}
