/*
 * Stand-in for the game's server. The real Football Player Manager server is not rebuilt here: this plain JDK
 * HTTP server answers the app's protocol (shared/protocol.md: form fields in, one XML document out, errorID
 * always) from a small in-memory world (World.java) seeded when a user registers. It keeps no game rules beyond
 * the costs the app's confirmation screens state, and changes the world only where a screen shows the change back.
 *
 * Start it in the same JVM with GameServer.start(0) (a free port) and give url() to the app as strWS, or run it
 * alone: java gameserver.GameServer [port].
 */
package gameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import gameserver.World.Fixture;
import gameserver.World.Holding;
import gameserver.World.Home;
import gameserver.World.Investment;
import gameserver.World.Message;
import gameserver.World.Player;
import gameserver.World.Sponsor;
import gameserver.World.Standing;
import gameserver.World.Team;
import gameserver.World.User;
import gameserver.World.UserPlayer;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BiConsumer;
import java.util.stream.Collectors;

public final class GameServer {

    /** Sent with loginUser and getMessages; a test may set a newer one (above 2.1) to see the update prompt. */
    public volatile String serverAppVersionNumber = "2.1";
    /** Test hook: while false, newly registered users get no league (leagueID ""), no fixtures, no team records
     * and no AI teams, so the app's empty-list toasts can be reached. */
    public volatile boolean seedCompetitions = true;
    /** Test hook: while false, AI teams are not rated yet and go out with an empty teamDifficulty. */
    public volatile boolean rateAITeams = true;

    private static final int REFUSED = 1, UNKNOWN_ACTION = 2, SERVER_ERROR = 3, SESSION_INVALID = 7,
            NO_USER_PLAYER = 69;
    private static final List<String> TRAININGS = List.of("Special", "General", "Physical", "TeamWork", "Defending",
            "Attacking");
    private static final Set<String> FORMATIONS = Set.of("2-3-1-4", "3-3-1-3", "3-3-3-1", "3-3-4", "3-4-3", "3-5-2",
            "4-1-4-1", "4-2-1-3", "4-2-2-2", "4-2-3-1", "4-2-4", "4-3-1-2", "4-3-2-1", "4-3-3-a", "4-3-3-b", "4-4-1-1",
            "4-4-2", "4-5-1", "5-3-2", "5-4-1");
    private static final Map<String, Integer> RATING_MINIMUMS = new LinkedHashMap<>();
    static {
        String[] names = {"Rubbish", "Poor", "Mediocre", "Decent", "Good", "Great", "Excellent", "Outstanding",
            "World Class", "Legendary"};
        int[] minimums = {0, 20, 30, 40, 50, 60, 70, 80, 90, 95};
        for (int i = 0; i < names.length; i++) {
            RATING_MINIMUMS.put(names[i].toLowerCase(Locale.ROOT), minimums[i]);
        }
    }

    private enum Scope { OPEN, SESSION, PLAYER }

    private record Action(Scope scope, BiConsumer<Request, Reply> run) { }

    private final World world = new World();
    private final Map<String, Action> actions = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);

    private GameServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        registerActions();
    }

    /** Starts a server on 127.0.0.1 at the given port (0 = a free one). */
    public static GameServer start(int port) {
        try {
            GameServer server = new GameServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The address to give the app as strWS, e.g. "http://127.0.0.1:8765/". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        GameServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("Stand-in game server listening at " + server.url());
    }

    // ---------------------------------------------------------------- transport

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!"POST".equalsIgnoreCase(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(405, -1);
                return;
            }
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
            byte[] out = answer(form(body)).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream stream = exchange.getResponseBody()) {
                stream.write(out);
            }
        } finally {
            exchange.close();
        }
    }

    private static Map<String, String> form(String body) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            if (!pair.isEmpty()) {
                int eq = pair.indexOf('=');
                String name = decode(eq < 0 ? pair : pair.substring(0, eq));
                fields.putIfAbsent(name, eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
        return fields;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.ISO_8859_1);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    /** Builds the reply document of one request. */
    private String answer(Map<String, String> fields) {
        Request q = new Request(fields);
        Reply r = new Reply();
        String name = q.s("action");
        Action action = actions.get(name);
        synchronized (world) {
            try {
                if (action == null) {
                    throw new Refused(UNKNOWN_ACTION, "Unknown Action: " + name);
                }
                if (action.scope != Scope.OPEN) {
                    Integer id = id(q.s("userID"));
                    User u = id == null ? null : world.users.get(id);
                    if (u == null || !u.loginString.equals(q.s("userLoginString"))) {
                        throw new Refused(SESSION_INVALID, "Session Not Valid. Please Login Again.");
                    }
                    q.user = u;
                    q.team = u.team;
                    q.up = u.player;
                    if (action.scope == Scope.PLAYER && q.up == null) {
                        throw new Refused(NO_USER_PLAYER, "Please Create Your Player First.");
                    }
                }
                action.run.accept(q, r);
            } catch (Refused e) {
                r.body.setLength(0);
                r.errorID = e.id;
                r.errorMessage = e.getMessage();
            } catch (RuntimeException e) {
                r.body.setLength(0);
                r.errorID = SERVER_ERROR;
                r.errorMessage = "Stand-in Server Error: " + e;
            }
            if (q.team != null && r.errorID != SESSION_INVALID && r.errorID != NO_USER_PLAYER) {
                topBar(r, q.team);
                if (action.scope == Scope.PLAYER) {
                    playerBar(r, q.user);
                }
            }
        }
        return r.xml();
    }

    private static final class Request {
        final Map<String, String> fields;
        User user;
        Team team;
        UserPlayer up;

        Request(Map<String, String> fields) {
            this.fields = fields;
        }

        String s(String name) {
            return fields.getOrDefault(name, "");
        }
    }

    private static final class Refused extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int id;

        Refused(int id, String message) {
            super(message, null, false, false);
            this.id = id;
        }
    }

    private static Refused refused(String message) {
        return new Refused(REFUSED, message);
    }

    /** The reply: errorID (and errorMessage) first, then one-line value tags and empty row elements. */
    private static final class Reply {
        int errorID;
        String errorMessage = "";
        final StringBuilder body = new StringBuilder();

        Reply tag(String name, Object value) {
            body.append('<').append(name).append('>').append(escape(value)).append("</").append(name).append('>');
            return this;
        }

        /** A list row: every attribute present, "||" never inside a value (the app caches rows as a||b||c). */
        Reply row(String name, Object... namesAndValues) {
            body.append('<').append(name);
            for (int i = 0; i < namesAndValues.length; i += 2) {
                String value = String.valueOf(namesAndValues[i + 1]).replace("||", "|");
                body.append(' ').append(namesAndValues[i]).append("=\"").append(escape(value)).append('"');
            }
            body.append("/>");
            return this;
        }

        String xml() {
            return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<response><errorID>" + errorID + "</errorID>"
                    + (errorID == 0 ? "" : "<errorMessage>" + escape(errorMessage) + "</errorMessage>") + body
                    + "</response>\n";
        }

        private static String escape(Object value) {
            String s = String.valueOf(value);
            StringBuilder b = new StringBuilder(s.length());
            for (char c : s.toCharArray()) {
                switch (c) {
                    case '&' -> b.append("&amp;");
                    case '<' -> b.append("&lt;");
                    case '>' -> b.append("&gt;");
                    case '"' -> b.append("&quot;");
                    case '\'' -> b.append("&apos;");
                    default -> b.append(c < 0x20 || c == 0xFFFE || c == 0xFFFF ? ' ' : c);
                }
            }
            return b.toString();
        }
    }

    // ---------------------------------------------------------------- helpers

    private static Integer id(String value) {
        try {
            return Integer.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Long number(String value) {
        try {
            return Long.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static long positive(String value, String message) {
        Long n = number(value);
        if (n == null || n <= 0) {
            throw refused(message);
        }
        return n;
    }

    private static String name(String value, String what) {
        String name = value.trim();
        if (name.isEmpty()) {
            throw refused("Please Enter " + what + ".");
        }
        if (name.length() > 40 || name.contains("||")) {
            throw refused("Please Enter A Name Of At Most 40 Characters, Without \"||\".");
        }
        return name;
    }

    private static String email(String value) {
        String email = value.trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+")) {
            throw refused("Please Enter A Valid Email Address.");
        }
        return email;
    }

    private static String bool(boolean value) {
        return value ? "True" : "False";
    }

    private static String lines(List<String> lines) {
        return String.join("\\n", lines);
    }

    /** Takes a cost from the team; too little of anything refuses the whole action. */
    private static void pay(Team t, long funds, int energy, int tokens) {
        if (t.funds < funds) {
            throw refused("Not Enough Team Funds.");
        }
        if (t.energy < energy) {
            throw refused("Not Enough Energy Points.");
        }
        if (t.tokens < tokens) {
            throw refused("Not Enough Tokens.");
        }
        t.funds -= funds;
        t.energy -= energy;
        t.tokens -= tokens;
    }

    private static void topBar(Reply r, Team t) {
        r.tag("teamName", t.name).tag("teamFunds", t.funds).tag("teamEnergyPoints", t.energy).tag("teamTokens", t.tokens);
    }

    private static void playerBar(Reply r, User u) {
        r.tag("userPlayerName", u.player == null ? "" : u.player.person.name)
                .tag("userPlayerFunds", u.player == null ? "" : u.player.funds);
    }

    private Player anyPlayer(Request q) {
        Integer id = id(q.s("playerID"));
        Player p = id == null ? null : world.players.get(id);
        if (p == null) {
            throw refused("Player Not Found.");
        }
        return p;
    }

    private Player ownPlayer(Request q) {
        Player p = anyPlayer(q);
        if (p.team != q.team) {
            throw refused("Player Not Found In Your Team.");
        }
        return p;
    }

    private Team team(String value) {
        Integer id = id(value);
        Team t = id == null ? null : world.teams.get(id);
        if (t == null) {
            throw refused("Team Not Found.");
        }
        return t;
    }

    private User otherUser(Request q) {
        Integer id = id(q.s("selectedUserID"));
        User u = id == null ? null : world.users.get(id);
        if (u == null) {
            throw refused("User Not Found.");
        }
        return u;
    }

    private static String describe(Player p) {
        StringBuilder d = new StringBuilder(p.position).append(" - ").append(World.rating(p.potential))
                .append(" - Age ").append(p.age);
        if (p.team != null) {
            d.append("\\nTeam: ").append(p.team.name);
        }
        if (p.listed) {
            d.append("\\nListed Price: $").append(p.price);
        }
        if (p.injury > 0) {
            d.append("\\nInjured For ").append(p.injury).append(" Matches");
        }
        if (p.suspension > 0) {
            d.append("\\nSuspended For ").append(p.suspension).append(" Matches");
        }
        return d.toString();
    }

    private static void playerRows(Reply r, String row, List<Player> players) {
        for (Player p : players) {
            r.row(row, "playerID", p.id, "playerName", p.name, "playerDescription", describe(p));
        }
    }

    /** The personal tags shared by the player card and the user player's summary. */
    private static void personTags(Reply r, Player p) {
        r.tag("playerName", p.name).tag("playerAge", p.age).tag("playerHeight", p.height).tag("playerWeight", p.weight)
                .tag("playerCountry", p.country).tag("playerPreferredFoot", p.foot)
                .tag("playerTeamPosition", p.teamPosition).tag("playerTrainingIntensity", p.intensity)
                .tag("playerMorale", p.morale).tag("playerContractExpiryMonthsLeft", p.contractWeeks)
                .tag("playerContractWages", p.wages).tag("playerInjuryDaysLeft", p.injury)
                .tag("playerSuspensionDaysLeft", p.suspension);
        for (int i = 0; i < World.ATTRIBUTES.length; i++) {
            r.tag(attributeTag(i), p.attributes[i]);
        }
        for (int i = 0; i < World.EFFICIENCY_TAGS.length; i++) {
            r.tag("playerPositionEfficiency" + World.EFFICIENCY_TAGS[i], p.efficiency[i]);
        }
    }

    private static String attributeTag(int i) {
        return "player" + World.ATTRIBUTES[i].replace(" ", "");
    }

    private List<Player> existing(Iterable<Integer> ids) {
        List<Player> players = new ArrayList<>();
        for (Integer id : ids) {
            if (world.players.containsKey(id)) {
                players.add(world.players.get(id));
            }
        }
        return players;
    }

    /** The transfer market a team sees: listed players of its league's teams and of every user's team. */
    private List<Player> market(Team t) {
        return world.players.values().stream()
                .filter(p -> p.listed && p.team != t
                        && (p.team.user != null || t.league != null && p.team.league == t.league))
                .sorted(Comparator.comparingInt(p -> p.id)).collect(Collectors.toList());
    }

    // ---------------------------------------------------------------- actions

    private void on(Scope scope, String name, BiConsumer<Request, Reply> run) {
        actions.put(name, new Action(scope, run));
    }

    private void registerActions() {
        on(Scope.OPEN, "loginUser", this::loginUser);
        on(Scope.OPEN, "registerUser", this::registerUser);
        on(Scope.OPEN, "retrieveUserLogin", this::retrieveUserLogin);
        on(Scope.OPEN, "getReferralName", this::getReferralName);
        on(Scope.SESSION, "getTopMenuInformation", (q, r) -> playerBar(r, q.user));
        on(Scope.SESSION, "getSummaryManagerInformation", this::getSummaryManagerInformation);
        on(Scope.SESSION, "updateUserDetails", this::updateUserDetails);
        on(Scope.SESSION, "getMessages", this::getMessages);
        on(Scope.SESSION, "readMessage", this::readMessage);
        on(Scope.SESSION, "deleteMessage", this::deleteMessage);
        on(Scope.SESSION, "confirmDeleteAllMessages",
                (q, r) -> world.messages.values().removeIf(m -> m.owner == q.team));
        on(Scope.SESSION, "addTransaction", this::addTransaction);
        on(Scope.SESSION, "exchangeTokensToEnergyPoints", (q, r) -> exchange(q, 200, 0));
        on(Scope.SESSION, "exchangeTokensToTeamFunds", (q, r) -> exchange(q, 0, 10000));
        on(Scope.SESSION, "getStadiumInformation", this::getStadiumInformation);
        on(Scope.SESSION, "getUpgradeInformation", this::getUpgradeInformation);
        on(Scope.SESSION, "confirmUpgrade", this::confirmUpgrade);
        on(Scope.SESSION, "getFinancesInformation", this::getFinancesInformation);
        on(Scope.SESSION, "getSponsorsInformation", (q, r) -> sponsorRows(r, "sponsor", q.team.sponsors));
        on(Scope.SESSION, "getSponsorInformation",
                (q, r) -> sponsorTags(r, "sponsor", sponsor(q, "sponsor", q.team.sponsors)));
        on(Scope.SESSION, "confirmNewSponsor", (q, r) -> newSponsor(q.team, 20, q.team.sponsors));
        on(Scope.SESSION, "acceptSponsor", (q, r) -> acceptSponsor(sponsor(q, "sponsor", q.team.sponsors)));
        on(Scope.SESSION, "rejectSponsor",
                (q, r) -> rejectSponsor(sponsor(q, "sponsor", q.team.sponsors), q.team.sponsors));
        on(Scope.SESSION, "getTeamInformation", this::getTeamInformation);
        on(Scope.SESSION, "getPlayerSummary", this::getPlayerSummary);
        on(Scope.SESSION, "getPlayerDetailedInformation", this::getPlayerDetailedInformation);
        on(Scope.SESSION, "changePlayerTeamPosition", this::changePlayerTeamPosition);
        on(Scope.SESSION, "changePlayerTrainingIntensity", this::changePlayerTrainingIntensity);
        on(Scope.SESSION, "getPlayerContractInformation", this::getPlayerContractInformation);
        on(Scope.SESSION, "negotiatePlayerContract", this::negotiatePlayerContract);
        on(Scope.SESSION, "releasePlayer", this::releasePlayer);
        on(Scope.SESSION, "transferListPlayer", this::transferListPlayer);
        on(Scope.SESSION, "renamePlayer", this::renamePlayer);
        on(Scope.SESSION, "confirmTeamTraining", this::confirmTeamTraining);
        on(Scope.SESSION, "changeTeamFormation", this::changeTeamFormation);
        on(Scope.SESSION, "getPlayersFullInformation", this::getPlayersFullInformation);
        on(Scope.SESSION, "getPlayersSearchResults", this::getPlayersSearchResults);
        on(Scope.SESSION, "getMyBiddedPlayers", this::getMyBiddedPlayers);
        on(Scope.SESSION, "getMyShortListedPlayers",
                (q, r) -> playerRows(r, "playerResultsData", existing(q.team.shortList)));
        on(Scope.SESSION, "getMyListedPlayers", (q, r) -> playerRows(r, "playerResultsData", listed(q.team)));
        on(Scope.SESSION, "getOpponentTeamInformation",
                (q, r) -> playerRows(r, "playerResultsData", team(q.s("selectedTeamID")).squad));
        on(Scope.SESSION, "bidPlayer", this::bidPlayer);
        on(Scope.SESSION, "addPlayerToShortList", this::addPlayerToShortList);
        on(Scope.SESSION, "removePlayerFromShortList", this::removePlayerFromShortList);
        on(Scope.SESSION, "confirmDrawPlayer", this::confirmDrawPlayer);
        on(Scope.SESSION, "getLeagueTableInformation", this::getLeagueTableInformation);
        on(Scope.SESSION, "getFixturesAndResultsInformation", this::getFixturesAndResultsInformation);
        on(Scope.SESSION, "getOpponentFixturesAndResultsInformation", this::getOpponentFixturesAndResultsInformation);
        on(Scope.SESSION, "getTeamRecordsInformation", this::getTeamRecordsInformation);
        on(Scope.SESSION, "getLeaguePrizesInformation", (q, r) -> r.tag("leaguePrizesDescription", World.LEAGUE_PRIZES));
        on(Scope.SESSION, "getCupWinnersHistoryInformation",
                (q, r) -> r.tag("cupWinnersHistoryInformation", World.CUP_WINNERS));
        on(Scope.SESSION, "getSPMWorldCupInformation", (q, r) -> r.tag("SPMWorldCupInformation", World.WORLD_CUP));
        on(Scope.SESSION, "getEventRankings", this::getEventRankings);
        on(Scope.SESSION, "getAITeams", this::getAITeams);
        on(Scope.SESSION, "playChallengeMatch", this::playChallengeMatch);
        on(Scope.SESSION, "playFriendlyMatch", this::playFriendlyMatch);
        on(Scope.SESSION, "playSuperBattles", this::playSuperBattles);
        on(Scope.SESSION, "getSuperBattlesInformation", this::getSuperBattlesInformation);
        on(Scope.SESSION, "collectSuperBattlesEP", this::collectSuperBattlesEP);
        on(Scope.SESSION, "getFriendsInformation", this::getFriendsInformation);
        on(Scope.SESSION, "getUsersSearchResults", this::getUsersSearchResults);
        on(Scope.SESSION, "addFriend", this::addFriend);
        on(Scope.SESSION, "removeFriend", this::removeFriend);
        on(Scope.SESSION, "getOpponentTeamSummary", this::getOpponentTeamSummary);
        on(Scope.SESSION, "createUserPlayer", this::createUserPlayer);
        on(Scope.PLAYER, "getUserPlayerSummary", (q, r) -> personTags(r, q.up.person));
        on(Scope.PLAYER, "getNewspaperTitles", this::getNewspaperTitles);
        on(Scope.PLAYER, "getNewspaperInformation", this::getNewspaperInformation);
        on(Scope.PLAYER, "getInvestments", this::getInvestments);
        on(Scope.PLAYER, "getMyInvestmentsInformation", this::getMyInvestmentsInformation);
        on(Scope.PLAYER, "getInvestmentInformation", this::getInvestmentInformation);
        on(Scope.PLAYER, "buyInvestment", this::buyInvestment);
        on(Scope.PLAYER, "sellInvestment", this::sellInvestment);
        on(Scope.PLAYER, "getFinancesPlayerInformation", this::getFinancesPlayerInformation);
        on(Scope.PLAYER, "trainPlayer", this::trainPlayer);
        on(Scope.PLAYER, "getHomes", this::getHomes);
        on(Scope.PLAYER, "getHomeInformation", this::getHomeInformation);
        on(Scope.PLAYER, "buyHome", this::buyHome);
        on(Scope.PLAYER, "sellHome", this::sellHome);
        on(Scope.PLAYER, "getSponsorsPlayerInformation", (q, r) -> sponsorRows(r, "sponsorPlayer", q.up.sponsors));
        on(Scope.PLAYER, "getSponsorPlayerInformation",
                (q, r) -> sponsorTags(r, "sponsorPlayer", sponsor(q, "sponsorPlayer", q.up.sponsors)));
        on(Scope.PLAYER, "confirmNewSponsorPlayer", (q, r) -> newSponsor(q.team, 5, q.up.sponsors));
        on(Scope.PLAYER, "acceptSponsorPlayer", (q, r) -> acceptSponsor(sponsor(q, "sponsorPlayer", q.up.sponsors)));
        on(Scope.PLAYER, "rejectSponsorPlayer",
                (q, r) -> rejectSponsor(sponsor(q, "sponsorPlayer", q.up.sponsors), q.up.sponsors));
    }

    // ---- account

    private void loginUser(Request q, Reply r) {
        User u = world.userByName(q.s("userName").trim());
        if (u == null || !u.password.equals(q.s("userPassword"))) {
            throw refused("Invalid User Name Or Password.");
        }
        r.tag("serverAppVersionNumber", serverAppVersionNumber).tag("userID", u.id).tag("userLoginString", u.loginString)
                .tag("teamID", u.team.id).tag("userPlayerID", u.player == null ? "" : u.player.id);
        topBar(r, u.team);
        playerBar(r, u);
    }

    private void registerUser(Request q, Reply r) {
        String name = name(q.s("userName"), "A User Name");
        if (q.s("userPassword").isEmpty()) {
            throw refused("Please Enter A Password.");
        }
        String email = email(q.s("userEmail"));
        if (world.userByName(name) != null) {
            throw refused("User Name Already Taken.");
        }
        if (world.userByEmail(email) != null) {
            throw refused("Email Address Already Registered.");
        }
        User u = world.register(name, q.s("userPassword"), email, !seedCompetitions);
        r.tag("userID", u.id).tag("userLoginString", u.loginString).tag("teamID", u.team.id);
    }

    private void retrieveUserLogin(Request q, Reply r) {
        if (world.userByEmail(q.s("userEmail").trim()) == null) {
            throw refused("Email Address Not Found.");
        }
    }

    /** The name shown on the register screen: the newest registered user, or "None" in an empty world. */
    private void getReferralName(Request q, Reply r) {
        String name = "None";
        for (User u : world.users.values()) {
            name = u.name;
        }
        r.tag("referralName", name);
    }

    private void updateUserDetails(Request q, Reply r) {
        String email = email(q.s("userEmail"));
        User other = world.userByEmail(email);
        if (other != null && other != q.user) {
            throw refused("Email Address Already Registered.");
        }
        q.user.email = email;
    }

    private void getSummaryManagerInformation(Request q, Reply r) {
        Team t = q.team;
        r.tag("teamReputation", t.reputation);
        List<Standing> table = t.league == null ? List.of() : world.table(t.league);
        for (int i = 0; i < table.size(); i++) {
            Standing s = table.get(i);
            if (s.team == t) {
                r.tag("leagueID", t.league.id).tag("leagueName", t.league.name).tag("leagueDivisionLevel", t.league.level)
                        .tag("leaguePosition", i + 1).tag("leaguePoints", s.points).tag("leagueGoalFor", s.goalsFor)
                        .tag("leagueGoalAgainst", s.goalsAgainst);
                return;
            }
        }
        for (String tag : List.of("leagueID", "leagueName", "leagueDivisionLevel", "leaguePosition", "leaguePoints",
                "leagueGoalFor", "leagueGoalAgainst")) {
            r.tag(tag, "");
        }
    }

    // ---- messages, shop, exchange

    private void getMessages(Request q, Reply r) {
        world.messages.values().stream().filter(m -> m.owner == q.team)
                .sorted(Comparator.comparingLong((Message m) -> -m.time).thenComparingInt(m -> -m.id))
                .forEach(m -> r.row("messageData", "messageID", m.id, "messageName", m.name,
                        "isRead", m.read ? "true" : "false", "dateDurationAgo", World.ago(m.time)));
        r.tag("serverAppVersionNumber", serverAppVersionNumber);
    }

    /** Own messages, or any match report (an opponent's fixtures link to their reports). */
    private Message message(Request q, boolean reportsToo) {
        Integer id = id(q.s("messageID"));
        Message m = id == null ? null : world.messages.get(id);
        if (m == null || m.owner != q.team && !(reportsToo && m.report)) {
            throw refused("Message Not Found.");
        }
        return m;
    }

    private void readMessage(Request q, Reply r) {
        Message m = message(q, true);
        if (m.owner == q.team) {
            m.read = true;
        }
        r.tag("dateDurationAgo", World.ago(m.time)).tag("messageName", m.name).tag("messageDescription", m.text);
    }

    private void deleteMessage(Request q, Reply r) {
        world.messages.remove(message(q, false).id);
    }

    private static final int[] TOKEN_PACKS = {1, 3, 5, 10, 20, 30, 50, 98};

    private void addTransaction(Request q, Reply r) {
        String product = q.s("productIDString");
        // The shop's buttons buy the products "1" .. "8": the packs of 1, 3, 5, 10, 20, 30, 50 and 98 tokens.
        Integer pack = id(product);
        if (pack == null || pack < 1 || pack > TOKEN_PACKS.length) {
            throw refused("Unknown Product: " + product);
        }
        int tokens = TOKEN_PACKS[pack - 1];
        if (!q.s("transactionStatusID").equals("1")) {
            throw refused("Payment Not Completed. No Tokens Were Added.");
        }
        String code = q.s("transactionPaymentCode");
        if (!code.isEmpty() && !world.paymentCodes.add(code)) {
            throw refused("This Purchase Was Already Credited.");
        }
        q.team.tokens += tokens;
    }

    private static void exchange(Request q, int energyPerToken, long fundsPerToken) {
        long amount = positive(q.s("exchangeAmount"), "Please Enter The Number Of Tokens To Exchange.");
        if (amount > q.team.tokens) {
            throw refused("Not Enough Tokens.");
        }
        q.team.tokens -= (int) amount;
        q.team.energy += (int) amount * energyPerToken;
        q.team.funds += amount * fundsPerToken;
    }

    // ---- stadium, finances, sponsors

    private void getStadiumInformation(Request q, Reply r) {
        r.tag("stadiumName", q.team.stadiumName);
        q.team.stadium.forEach(r::tag);
    }

    private static long upgradeCost(String type, int level) {
        return (type.equals("stadiumLandSize") ? 250000L : 10000L) * (level + 1);
    }

    private void getUpgradeInformation(Request q, Reply r) {
        Team t = q.team;
        String type = q.s("upgradeType");
        String text;
        if (type.equals("changeStadiumName")) {
            text = "Your stadium is called " + t.stadiumName + ". Type its new name below; renaming is free.";
        } else if (type.equals("changeTeamName")) {
            text = "Your team is called " + t.name + ". Type its new name below; renaming is free.";
        } else if (t.stadium.containsKey(type)) {
            int level = t.stadium.get(type);
            text = "Upgrading the " + World.UPGRADES.get(type) + " from level " + level + " to level " + (level + 1)
                    + " costs $" + upgradeCost(type, level) + ". Would you like to proceed?";
        } else {
            throw refused("Unknown Upgrade.");
        }
        r.tag("upgradeDescription", text);
    }

    private void confirmUpgrade(Request q, Reply r) {
        Team t = q.team;
        String type = q.s("upgradeType");
        if (type.equals("changeStadiumName")) {
            t.stadiumName = name(q.s("upgradeVariable"), "A Stadium Name");
        } else if (type.equals("changeTeamName")) {
            t.name = name(q.s("upgradeVariable"), "A Team Name");
        } else if (t.stadium.containsKey(type)) {
            int level = t.stadium.get(type);
            pay(t, upgradeCost(type, level), 0, 0);
            t.stadium.put(type, level + 1);
        } else {
            throw refused("Unknown Upgrade.");
        }
    }

    private void getFinancesInformation(Request q, Reply r) {
        Team t = q.team;
        long wages = t.squad.stream().mapToLong(p -> p.wages).sum();
        List<Sponsor> deals = t.sponsors.stream().filter(s -> s.accepted).toList();
        r.tag("financesDescription", lines(List.of("Team Funds: $" + t.funds, "Weekly Player Wages: $" + wages,
                "Sponsorship Income: $" + deals.stream().mapToLong(s -> s.funds).sum() + " Per Day",
                "Accepted Sponsors: " + deals.size(),
                "Stadium: " + t.stadiumName + " (Capacity Level " + t.stadium.get("stadiumCapacity") + ")",
                "Energy Points: " + t.energy, "Tokens: " + t.tokens)));
    }

    private static void sponsorRows(Reply r, String prefix, List<Sponsor> sponsors) {
        for (Sponsor s : sponsors) {
            r.row(prefix + "Data", prefix + "ID", s.id, prefix + "Name", s.name, "isAccepted", bool(s.accepted));
        }
    }

    private static Sponsor sponsor(Request q, String prefix, List<Sponsor> sponsors) {
        Integer id = id(q.s(prefix + "ID"));
        return sponsors.stream().filter(s -> id != null && s.id == id).findFirst()
                .orElseThrow(() -> refused("Sponsorship Not Found."));
    }

    private static void sponsorTags(Reply r, String prefix, Sponsor s) {
        r.tag(prefix + "Name", s.name).tag(prefix + "Funds", "$" + s.funds).tag(prefix + "ExpiryDescription", s.expiry)
                .tag("isAccepted", bool(s.accepted));
    }

    private void newSponsor(Team t, int energy, List<Sponsor> sponsors) {
        pay(t, 0, energy, 0);
        sponsors.add(world.newSponsor(false));
    }

    private static void acceptSponsor(Sponsor s) {
        if (s.accepted) {
            throw refused("Sponsorship Already Accepted.");
        }
        s.accepted = true;
    }

    private static void rejectSponsor(Sponsor s, List<Sponsor> sponsors) {
        if (s.accepted) {
            throw refused("Sponsorship Already Accepted.");
        }
        sponsors.remove(s);
    }

    // ---- players

    private void getTeamInformation(Request q, Reply r) {
        List<String> alerts = new ArrayList<>();
        for (Player p : q.team.squad) {
            List<String> notes = new ArrayList<>();
            if (p.injury > 0) {
                notes.add(p.name + " Is Injured For " + p.injury + " Matches.");
            }
            if (p.suspension > 0) {
                notes.add(p.name + " Is Suspended For " + p.suspension + " Matches.");
            }
            if (p.contractWeeks <= 4) {
                notes.add(p.name + " Has Only " + p.contractWeeks + " Weeks Left On His Contract.");
            }
            alerts.addAll(notes);
            r.row("playerData", "playerID", p.id, "playerName", p.name, "isAlert", notes.isEmpty() ? "false" : "true",
                    "playerDescription", describe(p));
        }
        r.tag("alertMessage", lines(alerts));
    }

    private void getPlayerSummary(Request q, Reply r) {
        Player p = ownPlayer(q);
        r.tag("playerName", p.name).tag("isTransferListed", bool(p.listed));
    }

    private void getPlayerDetailedInformation(Request q, Reply r) {
        Player p = anyPlayer(q);
        Map.Entry<Team, Long> best = world.highestBid(p);
        personTags(r, p);
        r.tag("playerPotential", p.potential).tag("isTransferListed", bool(p.listed))
                .tag("transferListExpiryDate", p.listed ? p.listExpiry : "")
                .tag("playerTransferListedPrice", p.listed ? p.price : "")
                .tag("playerHighestBidPrice", best == null ? "" : best.getValue())
                .tag("playerHighestBidTeamName", best == null ? "" : best.getKey().name)
                .tag("isInShortList", bool(q.team.shortList.contains(p.id)));
    }

    private void changePlayerTeamPosition(Request q, Reply r) {
        Player p = ownPlayer(q);
        String position = q.s("playerTeamPosition");
        if (!position.isEmpty() && !position.equals("Sub") && !World.POSITIONS.contains(position)) {
            throw refused("Unknown Team Position.");
        }
        p.teamPosition = position;
    }

    private void changePlayerTrainingIntensity(Request q, Reply r) {
        Player p = ownPlayer(q);
        Integer intensity = id(q.s("playerTrainingIntensity"));
        if (intensity == null || !List.of(30, 50, 70, 90).contains(intensity)) {
            throw refused("Unknown Training Intensity.");
        }
        p.intensity = intensity;
    }

    private void getPlayerContractInformation(Request q, Reply r) {
        Player p = ownPlayer(q);
        r.tag("playerName", p.name).tag("playerContractExpiryMonthsLeft", p.contractWeeks)
                .tag("playerContractWages", p.wages).tag("playerExpectedWages", p.expectedWages);
    }

    /** Each attempt costs 2 energy points (as the contract screen states), accepted or not. */
    private void negotiatePlayerContract(Request q, Reply r) {
        Player p = ownPlayer(q);
        Long weeks = number(q.s("offerContractMonths")), wages = number(q.s("offerContractWages"));
        if (weeks == null || weeks < 1 || weeks > 260 || wages == null || wages < 0) {
            throw refused("Please Enter The Contract Length (1 To 260) And The Wages.");
        }
        pay(q.team, 0, 2, 0);
        if (wages < p.expectedWages) {
            throw refused(p.name + " Rejected The Offer: He Expects Wages Of At Least $" + p.expectedWages + ".");
        }
        p.contractWeeks = weeks.intValue();
        p.wages = wages;
    }

    private void releasePlayer(Request q, Reply r) {
        Player p = ownPlayer(q);
        q.team.squad.remove(p);
        world.players.remove(p.id);
        for (Team t : world.teams.values()) {
            t.bids.remove(p.id);
            t.shortList.remove(p.id);
        }
    }

    private void transferListPlayer(Request q, Reply r) {
        Player p = ownPlayer(q);
        long price = positive(q.s("playerTransferListedPrice"), "Please Enter A Valid Price.");
        pay(q.team, 0, 2, 0);
        p.listed = true;
        p.price = price;
        p.listExpiry = LocalDate.now().plusDays(7).format(World.DATE);
    }

    private void renamePlayer(Request q, Reply r) {
        Player p = ownPlayer(q);
        String name = name(q.s("newPlayerName"), "A Player Name");
        pay(q.team, 1000, 5, 0);
        p.name = name;
    }

    private void confirmTeamTraining(Request q, Reply r) {
        String type = q.s("teamTrainingType");
        if (!TRAININGS.contains(type)) {
            throw refused("Unknown Training Type.");
        }
        boolean special = type.equals("Special");
        pay(q.team, 0, special ? 0 : 10, special ? 5 : 0);
        List<String> text = new ArrayList<>(List.of("Your squad completed " + type + " training.", ""));
        q.team.squad.forEach(p -> text.add(p.name + " (" + p.position + ") took part."));
        world.message(q.team, type + " Team Training Report", lines(text), System.currentTimeMillis());
    }

    private void changeTeamFormation(Request q, Reply r) {
        String formation = q.s("newFormation");
        if (!FORMATIONS.contains(formation)) {
            throw refused("Unknown Formation.");
        }
        q.team.formation = formation;
    }

    private List<Player> listed(Team t) {
        return t.squad.stream().filter(p -> p.listed).toList();
    }

    private void getPlayersFullInformation(Request q, Reply r) {
        String group = q.s("playersGroupTypeID");
        int position = World.POSITIONS.indexOf(group);
        List<Player> players = switch (group) {
            case "MyBids" -> existing(q.team.bids.keySet());
            case "MyShortList" -> existing(q.team.shortList);
            case "MyListedPlayers" -> listed(q.team);
            default -> {
                if (position < 0) {
                    throw refused("Unknown Players Group.");
                }
                yield q.team.squad.stream().filter(p -> p.efficiency[position] >= 70).toList();
            }
        };
        for (Player p : players) {
            List<Object> row = new ArrayList<>(List.of("playerName", p.name, "playerAge", p.age));
            for (int i = 0; i < World.ATTRIBUTES.length; i++) {
                row.add(attributeTag(i));
                row.add(p.attributes[i]);
            }
            r.row("groupPlayersData", row.toArray());
        }
    }

    // ---- transfers

    /** Keeps the market's players that match every filter given: keywords (in the name), position, at least the
     * rating, price and age ranges and up to three attribute ranges; an empty or unknown filter keeps all. */
    private void getPlayersSearchResults(Request q, Reply r) {
        String keywords = q.s("searchKeywords").trim().toLowerCase(Locale.ROOT);
        String position = q.s("playerPosition").trim();
        int minimum = RATING_MINIMUMS.getOrDefault(q.s("playerRating").trim().toLowerCase(Locale.ROOT), 0);
        List<Player> found = new ArrayList<>();
        for (Player p : market(q.team)) {
            boolean keep = p.name.toLowerCase(Locale.ROOT).contains(keywords)
                    && (position.isEmpty() || p.position.equals(position)) && p.potential >= minimum
                    && within(p.price, q.s("transferPriceFrom"), q.s("transferPriceTo"))
                    && within(p.age, q.s("ageFrom"), q.s("ageTo"));
            for (int n = 1; n <= 3 && keep; n++) {
                String type = q.s("attributeType" + n).replace(" ", "");
                for (int i = 0; i < World.ATTRIBUTES.length; i++) {
                    if (World.ATTRIBUTES[i].replace(" ", "").equalsIgnoreCase(type)) {
                        keep = within(p.attributes[i], q.s("attributeType" + n + "From"), q.s("attributeType" + n + "To"));
                    }
                }
            }
            if (keep) {
                found.add(p);
            }
        }
        playerRows(r, "playerResultsData", found);
    }

    private static boolean within(long value, String from, String to) {
        Long low = number(from), high = number(to);
        return (low == null || value >= low) && (high == null || value <= high);
    }

    private void getMyBiddedPlayers(Request q, Reply r) {
        for (Player p : existing(q.team.bids.keySet())) {
            r.row("playerResultsData", "playerID", p.id, "playerName", p.name, "playerDescription",
                    "Your Bid: $" + q.team.bids.get(p.id) + "\\n" + describe(p));
        }
    }

    /** Each bid costs 1 energy point (as the bid screen states); the bid is remembered per team. */
    private void bidPlayer(Request q, Reply r) {
        Player p = anyPlayer(q);
        if (p.team == q.team) {
            throw refused("You Cannot Bid For Your Own Player.");
        }
        if (!p.listed) {
            throw refused("Player Is Not On The Transfer List.");
        }
        long amount = positive(q.s("bidAmount"), "Please Enter A Valid Bid Amount.");
        if (amount < p.price) {
            throw refused("Your Bid Is Below The Listed Price Of $" + p.price + ".");
        }
        if (amount > q.team.funds) {
            throw refused("Your Bid Is Above Your Team Funds.");
        }
        pay(q.team, 0, 1, 0);
        q.team.bids.put(p.id, amount);
    }

    private void addPlayerToShortList(Request q, Reply r) {
        Player p = anyPlayer(q);
        if (p.team == q.team) {
            throw refused("You Cannot Short List Your Own Player.");
        }
        if (!q.team.shortList.add(p.id)) {
            throw refused("Player Is Already In Your Short List.");
        }
    }

    private void removePlayerFromShortList(Request q, Reply r) {
        Integer id = id(q.s("playerID"));
        if (id == null || !q.team.shortList.remove(id)) {
            throw refused("Player Is Not In Your Short List.");
        }
    }

    /** Draw 1 costs 50 energy points, 2-4 cost 5, 10 and 20 tokens; the drawn player joins the squad. */
    private void confirmDrawPlayer(Request q, Reply r) {
        int kind = List.of("1", "2", "3", "4").indexOf(q.s("drawPlayerTypeID"));
        if (kind < 0) {
            throw refused("Unknown Draw Type.");
        }
        int[] energy = {50, 0, 0, 0}, tokens = {0, 5, 10, 20}, centre = {25, 35, 45, 65};
        pay(q.team, 0, energy[kind], tokens[kind]);
        String position = World.POSITIONS.get(world.rnd.nextInt(World.POSITIONS.size()));
        Player p = world.newPlayer(q.team, position, Math.max(10, centre[kind] + world.rnd.nextInt(21) - 10));
        p.teamPosition = "Sub";
        r.tag("playerID", p.id).tag("playerName", p.name).tag("playerPotential", p.potential);
    }

    // ---- competitions and records

    private void getLeagueTableInformation(Request q, Reply r) {
        List<Standing> table = q.team.league == null ? List.of() : world.table(q.team.league);
        for (int i = 0; i < table.size(); i++) {
            Standing s = table.get(i);
            r.row("leagueTeamData", "teamID", s.team.id, "teamName", s.team.name, "leaguePosition", i + 1,
                    "leagueGamesPlayed", s.played, "leaguePoints", s.points, "leagueGoalFor", s.goalsFor,
                    "leagueGoalAgainst", s.goalsAgainst);
        }
    }

    private List<Fixture> fixtures(Team t) {
        return t.league == null ? List.of() : t.league.fixtures.stream().filter(f -> f.home == t || f.away == t)
                .sorted(Comparator.comparing(f -> f.date)).toList();
    }

    private String reportID(Fixture f) {
        return f.report != null && world.messages.containsKey(f.report.id) ? String.valueOf(f.report.id) : "";
    }

    private void getFixturesAndResultsInformation(Request q, Reply r) {
        for (Fixture f : fixtures(q.team)) {
            String report = reportID(f);
            r.row("fixtureData", "messageID", report, "fixtureTypeID", f.type, "fixtureDate", f.date.format(World.DATE),
                    "homeTeamID", f.home.id, "awayTeamID", f.away.id, "fixtureScore", f.score,
                    "opponentTeamName", (f.home == q.team ? f.away : f.home).name,
                    "isRead", bool(report.isEmpty() || f.report.read));
        }
    }

    private void getOpponentFixturesAndResultsInformation(Request q, Reply r) {
        for (Fixture f : fixtures(team(q.s("selectedTeamID")))) {
            r.row("opponentFixtureData", "fixtureTypeID", f.type, "fixtureDate", f.date.format(World.DATE),
                    "homeTeamName", f.home.name, "awayTeamName", f.away.name, "fixtureScore", f.score,
                    "messageID", reportID(f));
        }
    }

    private void getTeamRecordsInformation(Request q, Reply r) {
        for (World.Record record : q.team.records) {
            r.row("teamRecordsData", "teamRecordTypeID", record.type(), "teamRecordName", record.name(),
                    "teamRecordDescription", record.text());
        }
    }

    // ---- challenges, events

    private void getAITeams(Request q, Reply r) {
        if (q.team.bare) {
            return;
        }
        String category = q.s("selectedCountryCode");
        for (Team t : world.aiTeams) {
            if (t.aiCategory.equals(category)) {
                r.row("aiTeamsData", "teamID", t.id, "teamName", t.name, "teamDifficulty", rateAITeams ? t.difficulty : "");
            }
        }
    }

    private Message playNow(Team own, Team opponent, String kind, int[] goals) {
        goals[0] = world.rnd.nextInt(5);
        goals[1] = world.rnd.nextInt(4);
        return world.matchReport(own, kind, own, opponent, goals[0], goals[1], System.currentTimeMillis());
    }

    /** A challenge costs 2 energy points, as its confirmation states. */
    private void playChallengeMatch(Request q, Reply r) {
        Team opponent = team(q.s("selectedTeamID"));
        if (opponent.aiCategory.isEmpty()) {
            throw refused("Please Choose A Challenge Team.");
        }
        pay(q.team, 0, 2, 0);
        playNow(q.team, opponent, "Challenge Match", new int[2]);
    }

    /** A friendly costs 5 energy points, as its confirmation states. */
    private void playFriendlyMatch(Request q, Reply r) {
        Team opponent = team(q.s("selectedTeamID"));
        if (opponent == q.team) {
            throw refused("You Cannot Play Against Your Own Team.");
        }
        pay(q.team, 0, 5, 0);
        playNow(q.team, opponent, "Friendly Match", new int[2]);
    }

    /** A super battle costs 20 energy points; a win earns 10 event points, a draw 5, a loss 2. */
    private void playSuperBattles(Request q, Reply r) {
        pay(q.team, 0, 20, 0);
        int[] goals = new int[2];
        Team opponent = world.aiTeams.get(world.rnd.nextInt(world.aiTeams.size()));
        Message report = playNow(q.team, opponent, "Super Battle", goals);
        int points = goals[0] > goals[1] ? 10 : goals[0] == goals[1] ? 5 : 2;
        report.text += "\\n\\nEvent Points Earned: " + points;
        q.team.pendingEventPoints += points;
        q.team.battlesPlayed++;
        r.tag("messageID", report.id);
    }

    private void getSuperBattlesInformation(Request q, Reply r) {
        Team t = q.team;
        r.tag("superBattlesInformation", lines(List.of("Super Battles Played: " + t.battlesPlayed,
                "Event Points Waiting To Be Collected: " + t.pendingEventPoints, "Event Points Collected: " + t.eventPoints,
                "", "Each Super Battle costs 20 Energy Points. A win earns 10 Event Points, a draw 5 and a loss 2.")));
    }

    private void collectSuperBattlesEP(Request q, Reply r) {
        Team t = q.team;
        if (t.pendingEventPoints == 0) {
            throw refused("No Event Points To Collect. Play Super Battles To Earn Some!");
        }
        r.tag("earnedEventPoints", t.pendingEventPoints);
        t.eventPoints += t.pendingEventPoints;
        t.pendingEventPoints = 0;
    }

    /** The event points of every user's team and of the stand-in teams of the asking team's league. */
    private void getEventRankings(Request q, Reply r) {
        List<Team> teams = new ArrayList<>();
        world.users.values().forEach(u -> teams.add(u.team));
        if (q.team.league != null) {
            q.team.league.teams.stream().filter(t -> t.user == null).forEach(teams::add);
        }
        teams.sort(Comparator.comparingInt((Team t) -> -t.eventPoints).thenComparing(t -> t.name));
        List<String> text = new ArrayList<>(List.of("Super Battles Event Rankings", ""));
        for (int i = 0; i < teams.size(); i++) {
            text.add((i + 1) + ". " + teams.get(i).name + " - " + teams.get(i).eventPoints + " Event Points");
        }
        r.tag("eventRankingsDescription", lines(text));
    }

    // ---- friends

    private static void userRow(Reply r, User self, User u) {
        r.row("usersData", "userID", u.id, "userName", u.name, "isFriend", bool(self.friends.contains(u.id)));
    }

    private void getFriendsInformation(Request q, Reply r) {
        for (Integer id : q.user.friends) {
            if (world.users.containsKey(id)) {
                userRow(r, q.user, world.users.get(id));
            }
        }
    }

    private void getUsersSearchResults(Request q, Reply r) {
        String keywords = q.s("searchKeywords").trim().toLowerCase(Locale.ROOT);
        for (User u : world.users.values()) {
            if (u != q.user && u.name.toLowerCase(Locale.ROOT).contains(keywords)) {
                userRow(r, q.user, u);
            }
        }
    }

    private void addFriend(Request q, Reply r) {
        User other = otherUser(q);
        if (other == q.user) {
            throw refused("You Cannot Add Yourself As A Friend.");
        }
        if (!q.user.friends.add(other.id)) {
            throw refused(other.name + " Is Already Your Friend.");
        }
    }

    private void removeFriend(Request q, Reply r) {
        User other = otherUser(q);
        if (!q.user.friends.remove(other.id)) {
            throw refused(other.name + " Is Not In Your Friends List.");
        }
    }

    private void getOpponentTeamSummary(Request q, Reply r) {
        User other = otherUser(q);
        Team t = other.team;
        String league = "Not Enrolled";
        if (t.league != null) {
            List<Standing> table = world.table(t.league);
            int position = 1;
            while (table.get(position - 1).team != t) {
                position++;
            }
            league = t.league.name + " (Position " + position + ")";
        }
        r.tag("opponentTeamDescription", lines(List.of("Manager: " + other.name, "Team: " + t.name,
                "Reputation: " + t.reputation, "Formation: " + t.formation, "Players: " + t.squad.size(),
                "Stadium: " + t.stadiumName, "League: " + league,
                "Friend: " + (q.user.friends.contains(other.id) ? "Yes" : "No"))));
    }

    // ---- player mode

    private void createUserPlayer(Request q, Reply r) {
        if (q.up != null) {
            throw refused("You Already Have A Player.");
        }
        String name = name(q.s("userPlayerName"), "A Player Name");
        String position = q.s("userPlayerPosition");
        if (!World.POSITIONS.contains(position)) {
            throw refused("Please Choose A Position.");
        }
        r.tag("userPlayerID", world.createUserPlayer(q.user, name, position).id);
        playerBar(r, q.user);
    }

    private void getNewspaperTitles(Request q, Reply r) {
        world.newspapers.values()
                .forEach(n -> r.row("newspaperTitlesData", "newspaperID", n.id(), "newspaperTitle", n.title()));
    }

    private void getNewspaperInformation(Request q, Reply r) {
        Integer id = id(q.s("newspaperID"));
        World.Newspaper n = id == null ? null : world.newspapers.get(id);
        if (n == null) {
            throw refused("Newspaper Not Found.");
        }
        r.tag("newspaperTitle", n.title()).tag("newspaperContents", n.text());
    }

    private void getInvestments(Request q, Reply r) {
        String kind = q.s("investmentType");
        if (!World.INVESTMENT_KINDS.contains(kind)) {
            throw refused("Unknown Investment Type.");
        }
        world.investments.values().stream().filter(i -> i.kind().equals(kind))
                .forEach(i -> r.row("investmentsData", "investmentID", i.id(), "investmentName", i.name()));
    }

    private void getMyInvestmentsInformation(Request q, Reply r) {
        for (Holding h : q.up.holdings.values()) {
            r.row("myInvestmentsData", "investmentID", h.investment.id(),
                    "investmentName", h.investment.name() + " (" + h.quantity + " Units)", "userInvestmentID", h.id);
        }
    }

    private Investment investment(Request q) {
        Integer id = id(q.s("investmentID"));
        Investment i = id == null ? null : world.investments.get(id);
        if (i == null) {
            throw refused("Investment Not Found.");
        }
        return i;
    }

    private void getInvestmentInformation(Request q, Reply r) {
        Investment i = investment(q);
        Holding h = q.up.holdings.get(i.id());
        r.tag("investmentName", i.name()).tag("investmentCurrentPrice", i.price()).tag("investmentDescription", i.text()
                + (h == null ? "" : "\\n\\nYou hold " + h.quantity + " units, worth $" + h.quantity * i.price() + "."));
    }

    private static long quantity(Request q) {
        return positive(q.s("quantity"), "Please Enter A Whole Quantity Above 0.");
    }

    private void buyInvestment(Request q, Reply r) {
        Investment i = investment(q);
        long quantity = quantity(q);
        if (quantity > q.up.funds / i.price()) {
            throw refused("Not Enough Player Funds.");
        }
        q.up.funds -= quantity * i.price();
        Holding h = q.up.holdings.computeIfAbsent(i.id(), k -> new Holding());
        if (h.investment == null) {
            h.id = world.nextId();
            h.investment = i;
        }
        h.quantity += quantity;
    }

    private void sellInvestment(Request q, Reply r) {
        Integer holdingID = id(q.s("userInvestmentID"));
        Holding h = q.up.holdings.values().stream().filter(x -> holdingID != null && x.id == holdingID).findFirst()
                .orElseGet(() -> q.up.holdings.get(investment(q).id()));
        if (h == null) {
            throw refused("You Do Not Hold This Investment.");
        }
        long quantity = quantity(q);
        if (quantity > h.quantity) {
            throw refused("You Only Hold " + h.quantity + " Units.");
        }
        q.up.funds += quantity * h.investment.price();
        h.quantity -= quantity;
        if (h.quantity == 0) {
            q.up.holdings.remove(h.investment.id());
        }
    }

    private void getFinancesPlayerInformation(Request q, Reply r) {
        UserPlayer up = q.up;
        long invested = up.holdings.values().stream().mapToLong(h -> h.quantity * h.investment.price()).sum();
        List<Sponsor> deals = up.sponsors.stream().filter(s -> s.accepted).toList();
        r.tag("financesDescription", lines(List.of("My Funds: $" + up.funds, "Weekly Wages: $" + up.person.wages,
                "Investments Value: $" + invested, "Investments Held: " + up.holdings.size(),
                "Homes And Services Owned: " + up.homesOwned.size(),
                "Sponsorship Income: $" + deals.stream().mapToLong(s -> s.funds).sum() + " Per Day",
                "Accepted Sponsors: " + deals.size())));
    }

    /** Solo training costs $200 of the player's funds and 20 energy points, or 5 tokens for Special. */
    private void trainPlayer(Request q, Reply r) {
        String type = q.s("trainingType");
        if (!TRAININGS.contains(type)) {
            throw refused("Unknown Training Type.");
        }
        if (q.up.funds < 200) {
            throw refused("Not Enough Player Funds.");
        }
        boolean special = type.equals("Special");
        pay(q.team, 0, special ? 0 : 20, special ? 5 : 0);
        q.up.funds -= 200;
        world.message(q.team, type + " Training Report (Solo)", q.up.person.name + " completed " + type
                + " training (Solo).\\n\\nCost: $200 and " + (special ? "5 Tokens." : "20 Energy Points."),
                System.currentTimeMillis());
    }

    private void getHomes(Request q, Reply r) {
        String kind = q.s("homeType");
        if (!World.HOME_KINDS.contains(kind)) {
            throw refused("Unknown Home Or Service Type.");
        }
        world.homes.values().stream().filter(h -> h.kind().equals(kind))
                .forEach(h -> r.row("homeData", "homeID", h.id(), "homeName", h.name()));
    }

    private Home home(Request q) {
        Integer id = id(q.s("homeID"));
        Home h = id == null ? null : world.homes.get(id);
        if (h == null) {
            throw refused("Home Or Service Not Found.");
        }
        return h;
    }

    private void getHomeInformation(Request q, Reply r) {
        Home h = home(q);
        r.tag("isOwned", bool(q.up.homesOwned.contains(h.id()))).tag("homeName", h.name()).tag("homeDescription", h.text());
    }

    private void buyHome(Request q, Reply r) {
        Home h = home(q);
        if (q.up.homesOwned.contains(h.id())) {
            throw refused("You Already Have " + h.name() + ".");
        }
        if (h.price() > q.up.funds) {
            throw refused("Not Enough Player Funds.");
        }
        q.up.funds -= h.price();
        q.up.homesOwned.add(h.id());
    }

    private void sellHome(Request q, Reply r) {
        Home h = home(q);
        if (!q.up.homesOwned.remove(h.id())) {
            throw refused("You Do Not Have " + h.name() + ".");
        }
        q.up.funds += h.price();
    }
}
