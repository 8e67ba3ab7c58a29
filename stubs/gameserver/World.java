/*
 * The small in-memory world of the stand-in game server (see GameServer.java): users, their teams, squads,
 * messages, a league per newly registered user, AI teams, the transfer market and each user's own player.
 * It is seeded in code; nothing is stored on disk. All access goes through GameServer, synchronized on the world.
 */
package gameserver;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;

final class World {

    /** The 24 attributes in display order; the tag is "player" + the name without spaces. */
    static final String[] ATTRIBUTES = ("Aggression,Balance,Concentration,Consistency,Creativity,Crossing,Determination,"
            + "Dribbling,First Touch,Heading,Jumping,Leadership,Marking,Passing,Positioning,Shooting Accuracy,"
            + "Shooting Power,Tackling,Teamwork,Speed,Stamina,Strength,Versatility,Work Rate").split(",");
    /** The 16 position codes and, in the same order, the suffixes of the playerPositionEfficiency tags. */
    static final List<String> POSITIONS = List.of("GK", "DL", "DC", "DR", "DML", "DMC", "DMR", "ML", "MC", "MR",
            "OML", "OMC", "OMR", "FL", "FC", "FR");
    static final String[] EFFICIENCY_TAGS = ("Gk,DefLeft,DefCenter,DefRight,DMLeft,DMCenter,DMRight,MidLeft,MidCenter,"
            + "MidRight,OMLeft,OMCenter,OMRight,FwdLeft,FwdCenter,FwdRight").split(",");
    /** Stadium levels by upgradeType, in display order, with the names the upgrade descriptions use. */
    static final Map<String, String> UPGRADES = new LinkedHashMap<>();
    static {
        String[] names = {"Land Size", "Stadium Capacity", "Stadium Comfort", "Stadium Hospital", "Stadium Locker Rooms",
            "Stadium Pitch", "Stadium Resturants", "Stadium Shops", "Training Facilities", "Training Gym", "Training Pitch"};
        String[] types = {"stadiumLandSize", "stadiumCapacity", "stadiumComfortLevel", "stadiumHospitalLevel",
            "stadiumLockerRoomLevel", "stadiumPitchLevel", "stadiumResturantLevel", "stadiumShoppingLevel",
            "stadiumFacilitiesLevel", "stadiumGymLevel", "stadiumTrainingPitchLevel"};
        for (int i = 0; i < types.length; i++) {
            UPGRADES.put(types[i], names[i]);
        }
    }
    static final List<String> INVESTMENT_KINDS = List.of("Bank Deposits", "Bonds", "Commodities", "Fixed Deposits",
            "Real Estate", "Stocks");
    static final List<String> HOME_KINDS = List.of("Accomodation", "Butler Services", "Maid Services", "Transport");
    static final List<String> AI_CATEGORIES = List.of("1", "2", "3", "4", "5", "10");

    static final String LEAGUE_PRIZES = "League Prizes\\n\\nChampions - 10 Tokens\\n2nd Place - 5 Tokens\\n"
            + "3rd Place - 2 Tokens\\n\\nEvery league win also earns $5000 for the team.";
    static final String CUP_WINNERS = "Cup Winners History\\n\\nSeason 3 - Riverside Rovers\\n"
            + "Season 2 - Harbour City\\nSeason 1 - Northgate United";
    static final String WORLD_CUP = "SPM World Cup\\n\\nThe best team of every league meets the other league winners "
            + "in the SPM World Cup. World Cup matches show (WC) in Fixtures And Results.\\n\\n"
            + "Current holders: Harbour City";

    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("EEE dd MMM yyyy", Locale.ENGLISH);
    private static final String[] FIRST = ("James,Lucas,Mateo,Noah,Kofi,Hiro,Ivan,Diego,Omar,Leo,Marco,Sami,Tomas,"
            + "Felix,Andre,Yuki,Pedro,Luca,Emil,Rafael").split(",");
    private static final String[] LAST = ("Silva,Moreno,Okafor,Tanaka,Petrov,Rossi,Muller,Haddad,Kowalski,Jensen,"
            + "Costa,Nakamura,Mensah,Fischer,Garcia,Novak,Dubois,Larsen,Santos,Kim").split(",");
    private static final String[] COUNTRIES = ("England,Brazil,Nigeria,Japan,Russia,Italy,Germany,Morocco,Poland,"
            + "Denmark,Portugal,Korea,Ghana,Spain,France").split(",");
    private static final String[] STAND_IN_TEAMS = {"Riverside Rovers", "Northgate United", "Harbour City",
        "Eastvale Athletic", "Westbrook Town"};
    private static final String[][] AI_TEAMS = {
        {"Lagos Lions", "Accra Stars", "Cairo Falcons", "Nairobi Eagles", "Dakar Waves"},
        {"Rio Strikers", "Boston Harbor", "Lima Condors", "Toronto Maples", "Bogota Bulls"},
        {"Tokyo Ronin", "Seoul Tigers", "Mumbai Monsoon", "Jakarta Rhinos", "Manila Sharks"},
        {"Porto Mariners", "Lyon Lancers", "Bremen Bears", "Napoli Vesuvio", "Ajax Canals"},
        {"Sydney Surf", "Auckland Kiwis", "Fiji Reefs", "Dubai Dunes", "Hobart Devils"},
        {"Brazil XI", "Germany XI", "Nigeria XI", "Japan XI", "Spain XI"}};
    private static final String[] SPONSORS = {"Bolt Sportswear", "Acme Drinks", "Nova Telecom", "Sunrise Bank",
        "Peak Energy", "Orbit Airlines", "Fresh Foods", "Zenith Motors"};

    final Random rnd = new Random(42);
    private int nextId = 1;
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<Integer, Team> teams = new HashMap<>();
    final Map<Integer, Player> players = new HashMap<>();
    final Map<Integer, Message> messages = new LinkedHashMap<>();
    final Map<Integer, Investment> investments = new LinkedHashMap<>();
    final Map<Integer, Home> homes = new LinkedHashMap<>();
    final Map<Integer, Newspaper> newspapers = new LinkedHashMap<>();
    final List<Team> aiTeams = new ArrayList<>();
    final Set<String> paymentCodes = new LinkedHashSet<>();

    static final class User {
        int id;
        String name, password, email, loginString;
        Team team;
        UserPlayer player;
        final Set<Integer> friends = new LinkedHashSet<>();
    }

    static final class Team {
        int id;
        String name, stadiumName = "", formation = "4-4-2", aiCategory = "";
        long funds;
        int energy, tokens, reputation, difficulty, eventPoints, pendingEventPoints, battlesPlayed;
        User user;
        League league;
        boolean bare;
        final Map<String, Integer> stadium = new LinkedHashMap<>();
        final List<Player> squad = new ArrayList<>();
        final List<Sponsor> sponsors = new ArrayList<>();
        final Map<Integer, Long> bids = new LinkedHashMap<>();
        final Set<Integer> shortList = new LinkedHashSet<>();
        final List<Record> records = new ArrayList<>();
    }

    static final class Player {
        int id, age, height, weight, potential, intensity = 50, contractWeeks, injury, suspension;
        String name, position, teamPosition, country, foot, morale = "Good", listExpiry = "";
        long wages, expectedWages, price;
        boolean listed;
        Team team;
        final int[] attributes = new int[ATTRIBUTES.length];
        final int[] efficiency = new int[POSITIONS.size()];
    }

    static final class Message {
        int id;
        Team owner;
        String name, text;
        boolean read, report;
        long time;
    }

    static final class League {
        int id, level;
        String name;
        final List<Team> teams = new ArrayList<>();
        final List<Fixture> fixtures = new ArrayList<>();
    }

    static final class Fixture {
        String type, score = "";
        LocalDate date;
        Team home, away;
        Message report;
    }

    static final class Standing {
        Team team;
        int played, points, goalsFor, goalsAgainst;
    }

    static final class Sponsor {
        int id;
        String name, expiry;
        long funds;
        boolean accepted;
    }

    record Record(String type, String name, String text) { }

    static final class UserPlayer {
        int id;
        Player person;
        long funds;
        final Map<Integer, Holding> holdings = new LinkedHashMap<>();
        final Set<Integer> homesOwned = new LinkedHashSet<>();
        final List<Sponsor> sponsors = new ArrayList<>();
    }

    static final class Holding {
        int id;
        long quantity;
        Investment investment;
    }

    record Investment(int id, String kind, String name, long price, String text) { }

    record Home(int id, String kind, String name, long price, String text) { }

    record Newspaper(int id, String title, String text) { }

    World() {
        for (int c = 0; c < AI_CATEGORIES.size(); c++) {
            for (int i = 0; i < AI_TEAMS[c].length; i++) {
                Team t = newTeam(AI_TEAMS[c][i]);
                t.aiCategory = AI_CATEGORIES.get(c);
                t.difficulty = 10 + 20 * i + c;
                aiTeams.add(t);
            }
        }
        String[][] catalog = {
            {"Bank Deposits", "City Bank Savings", "100", "Sunrise Bank Easy Saver", "250", "Harbour Credit Union", "50"},
            {"Bonds", "Government Bond 5 Years", "1000", "City Council Bond", "500", "Nova Telecom Bond", "750"},
            {"Commodities", "Gold", "1800", "Crude Oil", "80", "Coffee Beans", "15"},
            {"Fixed Deposits", "12 Month Deposit", "1000", "24 Month Deposit", "2000", "36 Month Deposit", "3000"},
            {"Real Estate", "City Apartment", "2500", "Seaside Plot", "4000", "Shopping Mall Share", "1500"},
            {"Stocks", "Zaldera Tech", "45", "Global Oil", "120", "Fresh Foods", "30"}};
        for (String[] kind : catalog) {
            for (int i = 1; i < kind.length; i += 2) {
                long price = Long.parseLong(kind[i + 1]);
                int id = nextId++;
                investments.put(id, new Investment(id, kind[0], kind[i], price, kind[i] + " (" + kind[0] + ")\\n\\n"
                        + "Current price: $" + price + " per unit.\\nBuying takes the price of each unit from your funds; "
                        + "selling gives it back."));
            }
        }
        String[][] homeCatalog = {
            {"Accomodation", "Studio Flat", "1000", "Family House", "4000", "Seaside Villa", "20000"},
            {"Butler Services", "Part-Time Butler", "300", "Full-Time Butler", "1200", "Royal Butler", "8000"},
            {"Maid Services", "Weekly Maid", "200", "Daily Maid", "900", "Live-In Maid", "3000"},
            {"Transport", "Bicycle", "150", "Hatchback Car", "3000", "Sports Car", "15000"}};
        for (String[] kind : homeCatalog) {
            for (int i = 1; i < kind.length; i += 2) {
                long price = Long.parseLong(kind[i + 1]);
                int id = nextId++;
                homes.put(id, new Home(id, kind[0], kind[i], price, kind[i] + "\\n\\nPrice: $" + price + "\\n"
                        + "Paid from your own funds; selling (or sacking) gives the price back."));
            }
        }
        String[][] papers = {
            {"Transfer Rumours", "Transfer Rumours\\n\\nScouts from several clubs were seen at the weekend's matches. "
                + "Listed players are drawing bids from all over the league."},
            {"League Round-Up", "League Round-Up\\n\\nThe title race is wide open after two rounds, with every team "
                + "still in touch with the leaders."},
            {"Super Battles Return", "Super Battles Return\\n\\nThe Super Battles event is back: every match earns "
                + "event points, and the best teams climb the event rankings."}};
        for (String[] p : papers) {
            int id = nextId++;
            newspapers.put(id, new Newspaper(id, p[0], p[1]));
        }
    }

    int nextId() {
        return nextId++;
    }

    private int between(int low, int high) {
        return low + rnd.nextInt(high - low + 1);
    }

    private Team newTeam(String name) {
        Team t = new Team();
        t.id = nextId++;
        t.name = name;
        teams.put(t.id, t);
        return t;
    }

    /** Registers a user: the team (teamID == userID), squad, stadium, sponsors, welcome message, and, unless bare,
     * a league of stand-in teams with fixtures, match reports, team records and a few players on the market. */
    User register(String name, String password, String email, boolean bare) {
        User u = new User();
        Team t = newTeam(name + " FC");
        u.id = t.id;
        u.name = name;
        u.password = password;
        u.email = email;
        u.loginString = Long.toHexString(rnd.nextLong()) + Long.toHexString(System.nanoTime());
        u.team = t;
        t.user = u;
        t.bare = bare;
        t.funds = 100000;
        t.energy = 500;
        t.tokens = 20;
        t.reputation = 5;
        t.stadiumName = name + " Arena";
        for (String type : UPGRADES.keySet()) {
            t.stadium.put(type, 1);
        }
        for (String position : List.of("GK", "DL", "DC", "DC", "DR", "MC", "MC", "FC")) {
            newPlayer(t, position, between(25, 55));
        }
        t.squad.get(t.squad.size() - 1).injury = 2;
        t.sponsors.add(newSponsor(true));
        t.sponsors.add(newSponsor(false));
        users.put(u.id, u);
        message(t, "Welcome To Football Player Manager!", "Welcome, " + name + "!\\n\\nYour club " + t.name
                + " is ready: check your Players, set a Formation and have a look at the Transfers market.\\n\\n"
                + "Good luck for the season!", System.currentTimeMillis());
        if (!bare) {
            seedLeague(t);
        }
        return u;
    }

    private void seedLeague(Team own) {
        League league = new League();
        league.id = nextId++;
        league.level = 4;
        league.name = "Division Four - Group " + league.id;
        league.teams.add(own);
        for (String name : STAND_IN_TEAMS) {
            Team t = newTeam(name);
            t.stadiumName = name + " Ground";
            t.reputation = between(5, 40);
            t.eventPoints = between(0, 60);
            for (String position : List.of("GK", "DC", "DR", "MC", "ML", "FC")) {
                newPlayer(t, position, between(30, 60));
            }
            league.teams.add(t);
        }
        for (Team t : league.teams) {
            t.league = league;
        }
        // A round robin by the circle method: rounds 0 and 1 are played, the others are still to come.
        LocalDate today = LocalDate.now();
        List<Team> order = new ArrayList<>(league.teams);
        int n = order.size();
        for (int round = 0; round < n - 1; round++) {
            for (int i = 0; i < n / 2; i++) {
                Team a = order.get(i), b = order.get(n - 1 - i);
                Fixture f = new Fixture();
                f.type = "1";
                f.date = today.plusDays(-10 + 7L * round);
                f.home = round % 2 == 0 ? a : b;
                f.away = round % 2 == 0 ? b : a;
                if (round < 2) {
                    play(f, own, round == 0);
                }
                league.fixtures.add(f);
            }
            order.add(1, order.remove(n - 1));
        }
        Fixture cup = new Fixture();
        cup.type = "5";
        cup.date = today.minusDays(6);
        cup.home = own;
        cup.away = aiTeams.get(aiTeams.size() - 1);
        play(cup, own, false);
        league.fixtures.add(cup);
        Player[] listed = {league.teams.get(1).squad.get(0), league.teams.get(2).squad.get(1),
            league.teams.get(3).squad.get(3), league.teams.get(4).squad.get(5)};
        long[] prices = {25000, 40000, 60000, 90000};
        for (int i = 0; i < listed.length; i++) {
            listed[i].listed = true;
            listed[i].price = prices[i];
            listed[i].listExpiry = today.plusDays(7).format(DATE);
        }
        own.records.add(new Record("1", "Division Five Champions", "Won the Division Five title in Season 1."));
        own.records.add(new Record("5", "Friendly Cup Winners", "Beat Harbour City 2-1 in the final of the Friendly Cup."));
        own.records.add(new Record("9", "Fair Play Award", "The cleanest team of Season 1: no red cards all season."));
        own.records.add(new Record("3", "Top Scorers", "The most league goals of Division Five in Season 1."));
        own.records.add(new Record("11", "Season 1 Promotion", "Promoted from Division Five to Division Four."));
    }

    /** Gives a fixture a score; a fixture of the user's own team also gets a match report in its messages. */
    private void play(Fixture f, Team own, boolean reportRead) {
        int home = rnd.nextInt(4), away = rnd.nextInt(4);
        f.score = home + "-" + away;
        if (f.home == own || f.away == own) {
            long time = f.date.atTime(15, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
            String kind = f.type.equals("5") ? "SPM World Cup Match" : "League Match";
            f.report = matchReport(own, kind, f.home, f.away, home, away, time);
            f.report.read = reportRead;
            f.report.report = true;
        }
    }

    Player newPlayer(Team team, String position, int potential) {
        Player p = new Player();
        p.id = nextId++;
        p.name = FIRST[rnd.nextInt(FIRST.length)] + " " + LAST[rnd.nextInt(LAST.length)];
        p.position = position;
        p.teamPosition = position;
        p.potential = potential;
        p.age = between(18, 33);
        p.height = between(168, 195);
        p.weight = between(64, 90);
        p.country = COUNTRIES[rnd.nextInt(COUNTRIES.length)];
        p.foot = rnd.nextInt(4) == 0 ? "Left" : "Right";
        p.contractWeeks = between(10, 104);
        p.wages = 200 + potential * 20L / 50 * 50;
        p.expectedWages = (p.wages * 115 / 100 + 49) / 50 * 50;
        for (int i = 0; i < p.attributes.length; i++) {
            p.attributes[i] = Math.max(1, Math.min(99, potential + between(-15, 15)));
        }
        int natural = POSITIONS.indexOf(position);
        for (int i = 0; i < p.efficiency.length; i++) {
            p.efficiency[i] = efficiency(natural, i);
        }
        p.team = team;
        if (team != null) {
            team.squad.add(p);
            players.put(p.id, p);
        }
        return p;
    }

    /** 95 on the natural position, less with distance on the pitch (rows GK, D, DM, M, OM, F; columns L, C, R). */
    private static int efficiency(int natural, int position) {
        if (natural == 0 || position == 0) {
            return natural == position ? 95 : 10;
        }
        int rows = Math.abs((natural - 1) / 3 - (position - 1) / 3);
        int columns = Math.abs((natural - 1) % 3 - (position - 1) % 3);
        return Math.max(10, 95 - 15 * rows - 20 * columns);
    }

    Sponsor newSponsor(boolean accepted) {
        Sponsor s = new Sponsor();
        s.id = nextId++;
        s.name = SPONSORS[rnd.nextInt(SPONSORS.length)];
        s.funds = between(2, 16) * 50L;
        s.expiry = between(7, 60) + " Days Left";
        s.accepted = accepted;
        return s;
    }

    UserPlayer createUserPlayer(User u, String name, String position) {
        UserPlayer up = new UserPlayer();
        up.id = nextId++;
        up.person = newPlayer(null, position, 50);
        up.person.name = name;
        up.person.age = 18;
        up.person.contractWeeks = 52;
        up.person.wages = 500;
        up.person.expectedWages = 500;
        up.funds = 5000;
        up.sponsors.add(newSponsor(true));
        up.sponsors.add(newSponsor(false));
        u.player = up;
        return up;
    }

    Message message(Team owner, String name, String text, long time) {
        Message m = new Message();
        m.id = nextId++;
        m.owner = owner;
        m.name = name;
        m.text = text;
        m.time = time;
        messages.put(m.id, m);
        return m;
    }

    /** A short match report in the owner's messages: the score and who scored. */
    Message matchReport(Team owner, String kind, Team home, Team away, int homeGoals, int awayGoals, long time) {
        StringBuilder text = new StringBuilder(kind).append("\\n\\n").append(home.name).append(' ').append(homeGoals)
                .append(" - ").append(awayGoals).append(' ').append(away.name).append("\\n\\nGoals:");
        Map<Integer, String> goals = new TreeMap<>();
        for (int g = 0; g < homeGoals + awayGoals; g++) {
            Team scorer = g < homeGoals ? home : away;
            String who = scorer.squad.isEmpty() ? "A " + scorer.name + " player"
                    : scorer.squad.get(rnd.nextInt(scorer.squad.size())).name + " (" + scorer.name + ")";
            goals.put(between(1, 90) * 100 + g, who);
        }
        goals.forEach((minute, who) -> text.append("\\n").append(minute / 100).append("' ").append(who));
        if (goals.isEmpty()) {
            text.append(" none");
        }
        return message(owner, kind + ": " + home.name + " " + homeGoals + "-" + awayGoals + " " + away.name,
                text.toString(), time);
    }

    /** The league table, computed from the league's played league fixtures (type "1"). */
    List<Standing> table(League league) {
        Map<Team, Standing> rows = new LinkedHashMap<>();
        for (Team t : league.teams) {
            Standing s = new Standing();
            s.team = t;
            rows.put(t, s);
        }
        for (Fixture f : league.fixtures) {
            if (!f.type.equals("1") || f.score.isEmpty()) {
                continue;
            }
            String[] goals = f.score.split("-");
            int h = Integer.parseInt(goals[0]), a = Integer.parseInt(goals[1]);
            Standing home = rows.get(f.home), away = rows.get(f.away);
            home.played++;
            away.played++;
            home.goalsFor += h;
            home.goalsAgainst += a;
            away.goalsFor += a;
            away.goalsAgainst += h;
            home.points += h > a ? 3 : h == a ? 1 : 0;
            away.points += a > h ? 3 : h == a ? 1 : 0;
        }
        List<Standing> table = new ArrayList<>(rows.values());
        table.sort(Comparator.comparingInt((Standing s) -> -s.points)
                .thenComparingInt(s -> s.goalsAgainst - s.goalsFor)
                .thenComparingInt(s -> -s.goalsFor)
                .thenComparing(s -> s.team.name));
        return table;
    }

    User userByName(String name) {
        return users.values().stream().filter(u -> u.name.equalsIgnoreCase(name)).findFirst().orElse(null);
    }

    User userByEmail(String email) {
        return users.values().stream().filter(u -> u.email.equalsIgnoreCase(email)).findFirst().orElse(null);
    }

    /** The highest bid any team has made for a player, or null. */
    Map.Entry<Team, Long> highestBid(Player p) {
        Map.Entry<Team, Long> best = null;
        for (Team t : teams.values()) {
            Long bid = t.bids.get(p.id);
            if (bid != null && (best == null || bid > best.getValue())) {
                best = Map.entry(t, bid);
            }
        }
        return best;
    }

    static String rating(int potential) {
        String[] names = {"Rubbish", "Rubbish", "Poor", "Mediocre", "Decent", "Good", "Great", "Excellent", "Outstanding",
            "World Class", "Legendary"};
        return potential >= 95 ? names[10] : names[Math.max(0, Math.min(9, potential / 10))];
    }

    static String ago(long time) {
        long seconds = Math.max(0, (System.currentTimeMillis() - time) / 1000);
        long[] sizes = {86400, 3600, 60};
        String[] units = {"Day", "Hour", "Minute"};
        for (int i = 0; i < sizes.length; i++) {
            long n = seconds / sizes[i];
            if (n > 0) {
                return n + " " + units[i] + (n == 1 ? "" : "s") + " Ago";
            }
        }
        return "Just Now";
    }
}
